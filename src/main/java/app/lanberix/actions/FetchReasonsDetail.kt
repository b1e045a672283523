/*
 * Loads reasons for one key through fetchReasonsByCn and opens the exchange parcel dialog with
 * them. onStart sets LOADING, and any failure only sets FAILURE without reading the error
 * response. Each ReasonsResponse goes to DetailCollector, which caches it in pendingReturnReasons
 * and then navigates.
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

class FetchReasonsDetail(
    private val viewModel: LanberixViewModel,
    private val reasonKey: String
) {
    suspend operator fun invoke() {
        val reasonDetailFlow = viewModel.parcelRepository.fetchReasonsByCn(reasonKey)

        reasonDetailFlow
            .onStart { DetailLoading(viewModel).invoke(this) }
            .mapErrors { response, _ ->
                DetailError(viewModel).invoke(this, response)
            }.collect(DetailCollector(viewModel, reasonKey))
    }

    private class DetailLoading(private val viewModel: LanberixViewModel) {
        suspend operator fun invoke(collector: FlowCollector<*>) {
            viewModel.loadState.value = Constants.LoadState.LOADING
        }
    }

    private class DetailError(private val viewModel: LanberixViewModel) {
        operator fun invoke(collector: FlowCollector<*>, response: NetworkErrorResponse?) {
            viewModel.loadState.value = Constants.LoadState.FAILURE
        }
    }

    private class DetailCollector(
        private val viewModel: LanberixViewModel,
        private val reasonKey: String
    ) : FlowCollector<ReasonsResponse> {
        /**
         * SUCCESS is set before the cache and the navigation, so the state already reads SUCCESS
         * when the dialog event is sent.
         */
        override suspend fun emit(response: ReasonsResponse) {
            viewModel.loadState.value = Constants.LoadState.SUCCESS
            // The dialog's title and reasonsList are both read from the pair stored here, so they
            // come from this response, and parcelId repeats the key cached with it; a later fetch
            // replaces the pair.
            viewModel.pendingReturnReasons = reasonKey to response
            viewModel.navigate(
                ParcelUiEvent.NavigateToExchangeParcelDialog(
                    parcelId = reasonKey,
                    dialogTitle = viewModel.pendingReturnReasons!!.second.title,
                    exchangeReasons = viewModel.pendingReturnReasons!!.second.reasonsList
                )
            )
        }
    }
}
