package app.lanberix.actions

import app.parcel.event.ParcelUiEvent
import com.app.dravano.application.Constants
import com.app.dravano.core.LanberixError
import com.app.dravano.lanberix.presentation.LanberixViewModel
import app.ui.mapErrors
import kotlinx.coroutines.flow.onStart

class CancelParcelLambda(private val viewModel: LanberixViewModel) {
    suspend operator fun invoke() {
        // cnNumber must be set before invoke. If it is null, this throws before LOADING is set and
        // no request is sent.
        val cnNumber = viewModel.cnNumber!!
        // The secure-parcel dialog's button (RefreshCallback) sends the parcel's securing code: the first commit
        // called the repository with the number alone, the form of securePackage.
        viewModel.parcelRepository.securePackage(cnNumber)
            .onStart {
                viewModel.loadState.value = Constants.LoadingState.LOADING
            }
            .mapErrors { _, throwable ->
                viewModel.loadState.value = Constants.LoadingState.FAILURE
                // A refusal uses the same alert as ReturnParcelLambda.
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
                // Success shows no message here. The flags are set first, then the dialog is
                // hidden.
                viewModel.isDialogVisible.value = true
                viewModel.isProcessing.value = true
                viewModel.loadState.value = Constants.LoadingState.SUCCESS
                viewModel.navigate(ParcelUiEvent.HideDialog)
            }

    }
}
