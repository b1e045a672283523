/*
 * On RESULT_OK, builds a ReturnParcelRequest from the parcel id and the two result strings, then
 * launches ReturnParcelLambda with it in the view model's scope.
 */
package app.lanberix.actions

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.dialog2.ResultCallback
import com.app.dravano.lanberix.data.model.ReturnParcelRequest
import com.app.dravano.lanberix.presentation.LanberixActivity
import kotlinx.coroutines.launch

class ReturnParcelReasonCallback(
    private val activity: LanberixActivity,
    private val parcelId: String
) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        // -1 is Activity.RESULT_OK
        if (resultCode != Activity.RESULT_OK) return
        val reason = result.getOrNull(0)?.let { it as? String }
        val details = result.getOrNull(1)?.let { it as? String }
        val model = activity.viewModel
        // orEmpty turns a missing reason into an empty string, while details may stay null.
        val request = ReturnParcelRequest(parcelId, reason.orEmpty(), details)
        model.viewModelScope.launch {
            ReturnParcelLambda(model, request)()
        }
    }
}
