/*
 * Claims the daily loot through the view model's pelviRen repository and writes the outcome back
 * into that view model's load state, error event and claim LiveData.
 */
package pelviren.landatro.viewmodel

import com.app.dravano.application.Constants
import com.app.dravano.application.RxBus
import com.app.dravano.pelviren.data.model.common.CollectableType
import com.app.dravano.pelviren.data.model.request.RequestDailyCollectable
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.data.network.NetworkErrorResponse
import app.viewmodel2.SingleEvent
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.ui.mapErrors as onError
import app.pelviren.ui.postNetworkError

class ClaimLandaTroAction(private val viewModel: LandaTroViewModel) {

    suspend operator fun invoke() {
        viewModel.pelviRenRepo.claimCollectable(
            RequestDailyCollectable(
                CollectableType.DAILY_LOOT.title
            )
        ).onStart {
            viewModel.loadState.value = Constants.LoadingState.LOADING
        }
            .onCompletion {
                // onCompletion runs whether the flow ends normally, with an error or by
                // cancellation, so the loading state is cleared on every path.
                viewModel.loadState.value = Constants.LoadingState.NONE
            }
            .onError { errorResponse, _ ->
                NetworkErrorResponse(errorResponse?.message).postNetworkError(null, viewModel.errorEvent)
            }
            .collect {
                // postValue hands the event to the main thread, so the refreshes below can start
                // before observers see the claim.
                viewModel.collectableClaimData.postValue(SingleEvent(it, null))
                CurrenciesRepository.instance.refreshCurrencies(true)
                RxBus.refreshPelvirenNotifications()
            }
    }
}
