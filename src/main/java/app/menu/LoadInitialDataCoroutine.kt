package app.menu

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that only loads the initial data (the cached cart, or the session for guests). The receiving scope is not used.
 */
class LoadInitialDataCoroutine(private val viewModel: RestaurantViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadCachedCartIfAvailable()
    }
}
