package app.imageload

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that clears the delegate held by [tracker]. */
internal class DisposeLambda(val tracker: ViewRequestTracker) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used; dispose releases whatever delegate the tracker holds.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.dispose(null)
    }
}
