/*
 * Fetches tracking data for one order. When the order is delivered or its state differs from the
 * cached order, it restarts tracking. Otherwise it stores the data, waits 10 seconds and checks
 * again.
 */
package app.order

import com.app.dravano.data.enums.OrderState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

suspend fun trackOrderCoroutine(viewModel: OrderTrackingViewModel, orderId: String) {
    val orderData =
        withContext(viewModel.orderRepository.dispatcher) {
            viewModel.orderRepository.fetchOrderTracking(orderId)
        }
    if (orderData?.orderState == OrderState.DELIVERED || viewModel.orderLiveData.value?.orderState != orderData?.orderState) viewModel.refreshTracking()
    else {
        viewModel.trackingData.value = orderData
        delay(TimeUnit.SECONDS.toMillis(10))
        viewModel.startTrackingIfNeeded()
    }
}
