/*
 * Sends a cancel request built from the parcel id, reason and extra text, moves loadState from
 * LOADING to SUCCESS or FAILURE, and emits either a success dialog or an alert event through the
 * view model.
 */
package app.lanberix.actions

import app.parcel.event.ParcelUiEvent
import com.app.dravano.lanberix.data.model.ReturnParcelRequest
import app.ui.mapErrors
import com.app.dravano.application.Constants
import com.app.dravano.core.LanberixError
import com.app.dravano.lanberix.presentation.LanberixViewModel
import kotlinx.coroutines.flow.onStart

suspend fun cancelParcelCoroutine(
    model: LanberixViewModel,
    parcelId: String,
    reason: String?,
    additionalInfo: String?
) {
    // onStart sets LOADING before the repository flow begins, so the state changes even when the
    // flow fails at once.
    val flow = model.parcelRepository.cancelParcel(ReturnParcelRequest(parcelId, reason, additionalInfo)).onStart {
        model.loadState.value = Constants.LoadingState.LOADING
    }
    flow.mapErrors { _, throwable ->
        model.loadState.value = Constants.LoadingState.FAILURE
        // Only a LanberixError shows an alert; other failures just set FAILURE with nothing shown to
        // the user.
        if (throwable is LanberixError) {
            model.navigate(
                ParcelUiEvent.AlertEvent.CancelReasonAlert(throwable.title, throwable.message.orEmpty())
            )
        }
    }.collect { response ->
        model.navigate(ParcelUiEvent.ShowSuccessDialog(response.title, response.message))
        // A successful response also sets both the dialog and processing flags to true.
        model.loadState.value = Constants.LoadingState.SUCCESS
        model.isDialogVisible.value = true
        model.isProcessing.value = true
    }
}
