/*
 * Loads the active order off the main thread. It then writes one success-or-failure result into
 * both the load state and the tracking state, and shows the default error on failure.
 */
package app.order

import com.app.dravano.application.Constants.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadOrdersCoroutine(silent: Boolean, viewModel: OrderTrackingViewModel) {
    // A silent refresh skips LOADING, so the screen keeps its current content while the request
    // runs.
    if (!silent) viewModel.trackingState.value = LoadingState.LOADING
    val orders = withContext(Dispatchers.IO) {
        viewModel.orderRepository.fetchActiveOrder()
    }
    val result =
        if (orders.success) LoadingState.SUCCESS else LoadingState.FAILURE
    viewModel.loadState.value = result
    viewModel.trackingState.value = result
    if (result != LoadingState.SUCCESS) viewModel.showDefaultError()
}
