/*
 * Submits a ReturnParcelRequest through the repository's returnParcel flow and shows the outcome
 * on the shared view model. onStart sets LOADING, and a failure sets FAILURE, showing a
 * CancelReasonAlert for a LanberixError. A successful emission opens a success dialog with its
 * title and message, then sets SUCCESS and the dialog and processing flags.
 */
package app.lanberix.actions

import app.parcel.event.ParcelUiEvent
import com.app.dravano.application.Constants
import com.app.dravano.core.LanberixError
import com.app.dravano.lanberix.data.model.ReturnParcelRequest
import com.app.dravano.lanberix.presentation.LanberixViewModel
import app.ui.mapErrors
import kotlinx.coroutines.flow.onStart

class ReturnParcelLambda(private val viewModel: LanberixViewModel, private val request: ReturnParcelRequest) {
    suspend operator fun invoke() {
        val flow = viewModel.parcelRepository.returnParcel(request = request)
        flow.onStart {
            viewModel.loadState.value = Constants.LoadingState.LOADING
        }.mapErrors { _, throwable ->
            viewModel.loadState.value = Constants.LoadingState.FAILURE
            // Every error sets FAILURE, but only a LanberixError has a title to show. Other errors
            // end with no alert.
            if (throwable is LanberixError) {
                viewModel.navigate(
                    ParcelUiEvent.AlertEvent.CancelReasonAlert(
                        title = throwable.title,
                        message = throwable.message.orEmpty()
                    )
                )
            }
        }
            .collect {
                // Navigation comes before SUCCESS is set, so the success dialog is requested while
                // loadState still reads LOADING.
                viewModel.navigate(ParcelUiEvent.ShowSuccessDialog(title = it.title, message = it.message))
                viewModel.loadState.value = Constants.LoadingState.SUCCESS
                viewModel.isDialogVisible.value = true
                viewModel.isProcessing.value = true

            }
    }
}
