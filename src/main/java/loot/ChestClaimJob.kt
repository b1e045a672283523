package loot

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import j8.TourChestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.Continuation

/**
 * The coroutine body that claims the chest with the given slug, for launch(block = ...): the load
 * state follows the request, and the reward goes to claimRewardLiveData. The continuation argument
 * is unused.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ChestClaimJob(
    viewModel: TourChestViewModel,
    chestSlug: String,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.repository.claimChest(chestSlug)
        .onStart { viewModel.loadState.postValue(Constants.LoadingState.LOADING) }
        .onError { _, _ -> viewModel.loadState.postValue(Constants.LoadingState.FAILURE) }
        .collect { reward ->
            viewModel.rewardClaimed = true
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
            viewModel.claimRewardLiveData.postValue(reward)
        }
}
