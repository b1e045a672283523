/*
 * ClaimRewardLambda claims one reward through the view model's repository flow and reports every
 * stage through that view model's live data. LOADING is posted when collection starts. On error
 * the state drops to NONE and the error goes to errorEvent or handleError. On each emitted
 * response it posts SUCCESS, publishes the response, refreshes currencies and sets rewardClaimed.
 * invoke is suspend, so it must run inside a coroutine.
 */
package j8

import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.onStart
import app.ui.mapErrors as onError
import app.pelviren.ui.ErrorResultPoster

class ClaimRewardLambda(
    private val viewModel: TourChestViewModel,
    private val rewardId: String
) {
    suspend operator fun invoke() {
        viewModel.repository.claimChest(rewardId)
            .onStart { viewModel.loadState.postValue(Constants.LoadingState.LOADING) }
            .onError { errorResponse, throwable ->
                viewModel.loadState.postValue(Constants.LoadingState.NONE)
                // The error handler receives the parsed error body, which may be null, and the
                // throwable.
                if (errorResponse != null) {
                    // A non-empty server message is posted as is; a null body or a null or empty
                    // message falls back to handleError with the throwable.
                    if (!errorResponse.message.isNullOrEmpty()) {
                        ErrorResultPoster.postNetworkError(
                            NetworkErrorResponse(errorResponse.message),
                            null,
                            viewModel.errorEvent
                        )
                    } else {
                        viewModel.handleError(throwable)
                    }
                } else {
                    viewModel.handleError(throwable)
                }
            }
            .collect { claimResponse ->
                viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
                viewModel.claimRewardLiveData.postValue(claimResponse)
                viewModel.currenciesRepo.refreshCurrencies(true)
                // The flag is set only here, after a successful emission, so it stays false when
                // the claim fails.
                viewModel.rewardClaimed = true
            }
    }
}
