/*
 * Handles a dialog result: only on RESULT_OK does it read two optional strings from the result
 * array and launch cancelParcelCoroutine in the view model's scope.
 */
package app.lanberix.actions

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.dialog2.ResultCallback
import com.app.dravano.lanberix.presentation.LanberixActivity
import kotlinx.coroutines.launch

class CancelParcelCallback(
    private val activity: LanberixActivity,
    private val parcelId: String
) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        // -1 is Activity.RESULT_OK
        if (resultCode != Activity.RESULT_OK) return
        // A missing or non-String entry becomes null instead of throwing, so an empty array sends
        // both values as null.
        val reason = result.getOrNull(0)?.let { it as? String }
        val extra = result.getOrNull(1)?.let { it as? String }
        val model = activity.viewModel
        model.viewModelScope.launch {
            cancelParcelCoroutine(model, parcelId, reason, extra)
        }
    }
}
