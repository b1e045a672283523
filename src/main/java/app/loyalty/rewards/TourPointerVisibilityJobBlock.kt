package app.loyalty.rewards

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body that updates the tour pointer of the redeem list (see
 * updateTourPointerVisibility), for launch(block = ...). The continuation argument is unused.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TourPointerVisibilityJob(
    fragment: RedeemFragment,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    fragment.updateTourPointerVisibility()
}
