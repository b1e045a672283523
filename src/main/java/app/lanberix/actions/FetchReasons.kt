/*
 * Loads the cancel reasons for one key and opens the reason selection dialog with them. invoke
 * sets LOADING as collection begins and sends failures to ReasonsError, which records only FAILURE
 * and ignores the error details. Each ReasonsResponse goes to ReasonsCollector, which caches the
 * key and response on the view model before navigating.
 */
package app.lanberix.actions

import app.parcel.event.ParcelUiEvent
import app.ui.mapErrors
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.lanberix.data.model.ReasonsResponse
import com.app.dravano.lanberix.presentation.LanberixViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class FetchReasons(
    private val viewModel: LanberixViewModel,
    private val reasonKey: String
) {
    suspend operator fun invoke() {
        val reasonFlow = viewModel.parcelRepository.fetchCancelReasons(reasonKey)

        reasonFlow
            .onStart { ReasonsLoading(viewModel).invoke(this) }
            .mapErrors { response, _ ->
                ReasonsError(viewModel).invoke(this, response)
            }.collect(ReasonsCollector(viewModel, reasonKey))
    }

    private class ReasonsLoading(private val viewModel: LanberixViewModel) {
        suspend operator fun invoke(collector: FlowCollector<*>) {
            viewModel.loadState.value = Constants.LoadState.LOADING
        }
    }

    private class ReasonsError(private val viewModel: LanberixViewModel) {
        operator fun invoke(collector: FlowCollector<*>, response: NetworkErrorResponse?) {
            viewModel.loadState.value = Constants.LoadState.FAILURE
        }
    }

    private class ReasonsCollector(
        private val viewModel: LanberixViewModel,
        private val reasonKey: String
    ) : FlowCollector<ReasonsResponse> {
        override suspend fun emit(response: ReasonsResponse) {
            viewModel.loadState.value = Constants.LoadState.SUCCESS
            // This overwrites any earlier cached pair. For key "P7" it stores ("P7", response),
            // and the dialog below reads its reasons back from that pair, so the dialog shows the
            // response that was just cached, with the same key as parcelId.
            viewModel.pendingRescheduleReasons = reasonKey to response
            viewModel.navigate(
                ParcelUiEvent.ShowCancelReasonSelectionDialog(
                    reasons = viewModel.pendingRescheduleReasons!!.second,
                    parcelId = reasonKey
                )
            )
        }
    }
}
