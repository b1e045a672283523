/*
 * On RESULT_OK, builds a ReturnParcelRequest from the parcel id and the first two result entries,
 * used as reason and comments, and launches CancelParcel with it in the view model's scope.
 */
package app.lanberix.actions

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.dialog2.ResultCallback
import com.app.dravano.lanberix.data.model.ReturnParcelRequest
import com.app.dravano.lanberix.presentation.LanberixActivity
import kotlinx.coroutines.launch

class ReturnParcelCallback(
    private val activity: LanberixActivity,
    private val parcelId: String
) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        // -1 is Activity.RESULT_OK
        if (resultCode != Activity.RESULT_OK) return

        // An entry is null when it is missing or not a String, so both request fields may be null.
        val reason = result.getOrNull(0)?.let { it as? String }
        val additional = result.getOrNull(1)?.let { it as? String }
        val model = activity.viewModel
        val request = ReturnParcelRequest(parcelId = parcelId, returnReason = reason, comments = additional)
        model.viewModelScope.launch {
            CancelParcel(model, request)()
        }
    }
}
