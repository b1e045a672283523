/*
 * Cancels a parcel through the view model's repository and mirrors the request's progress in the
 * view model's state. invoke builds the cancel flow, sets LOADING when collection starts, routes
 * failures to CancelParcelError and passes each emitted CancelParcelResponse to
 * CancelParcelCollector. The helper classes are created fresh on each call and share only the view
 * model they write to.
 */
package app.lanberix.actions

import app.parcel.event.ParcelUiEvent
import app.ui.mapErrors
import com.app.dravano.application.Constants
import com.app.dravano.core.LanberixError
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.lanberix.data.model.CancelParcelResponse
import com.app.dravano.lanberix.data.model.ReturnParcelRequest
import com.app.dravano.lanberix.presentation.LanberixViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class CancelParcel(
    private val viewModel: LanberixViewModel,
    private val request: ReturnParcelRequest
) {
    /**
     * The start, error and success handlers are chained in this order, so LOADING is set before
     * any failure or success state is written, and this call suspends until collection ends.
     */
    suspend operator fun invoke() {
        val cancelParcelFlow = viewModel.parcelRepository.cancelParcel(request)

        cancelParcelFlow
            .onStart { CancelParcelLoading(viewModel).invoke(this) }
            .mapErrors { response, throwable ->
                CancelParcelError(viewModel).invoke(this, response, throwable)
            }.collect(CancelParcelCollector(viewModel))
    }

    private class CancelParcelLoading(private val viewModel: LanberixViewModel) {
        suspend operator fun invoke(collector: FlowCollector<*>) {
            viewModel.loadState.value = Constants.LoadState.LOADING
        }
    }

    private class CancelParcelError(private val viewModel: LanberixViewModel) {
        operator fun invoke(collector: FlowCollector<*>, response: NetworkErrorResponse?, throwable: Throwable) {
            viewModel.loadState.value = Constants.LoadState.FAILURE
            // Only a LanberixError raises the alert, using its title. Other failures just leave
            // FAILURE set. A null message becomes an empty string.
            if (throwable is LanberixError) {
                viewModel.navigate(ParcelUiEvent.AlertEvent.CancelReasonAlert(title = throwable.title, message = throwable.message.orEmpty()))
            }
        }
    }

    private class CancelParcelCollector(private val viewModel: LanberixViewModel) : FlowCollector<CancelParcelResponse> {
        /**
         * On success the dialog event is sent first, then SUCCESS, the dialog-visible flag and the
         * processing flag are set; every emitted response repeats all four steps.
         */
        override suspend fun emit(response: CancelParcelResponse) {
            viewModel.navigate(ParcelUiEvent.ShowSuccessDialog(title = response.title, message = response.message))
            viewModel.loadState.value = Constants.LoadState.SUCCESS
            viewModel.isDialogVisible.value = true
            viewModel.isProcessing.value = true
        }
    }
}
