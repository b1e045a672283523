package loot

import j8.ClaimRewardLambda
import j8.TourChestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body that claims the chest with the given slug, for launch(block = ...): the claim
 * itself is ClaimRewardLambda's (the reward to claimRewardLiveData, a refused claim's message to the
 * screen's errorEvent). The continuation argument is unused.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ChestClaimJob(
    viewModel: TourChestViewModel,
    chestSlug: String,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    ClaimRewardLambda(viewModel, chestSlug)()
}
