/*
 * Requests the delivery discount for the given paw points and order amount. The result is stored
 * in viewModel.cartSummary, and the delivery options are refreshed with it.
 */
package app.checkout.tasks

import app.checkout.delivery.FetchPawPointsDeliveryDiscounts
import app.ui.mapErrors as onError
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import kotlinx.coroutines.flow.onStart

// Paw Points Delivery Discount
internal class PawPointsDiscountCoroutine(
    private val viewModel: CheckoutViewModel,
    private val customerId: Int?,
    private val pawPoints: Int,
    private val orderAmount: Long?
) {
    suspend fun run() {
        viewModel.pawPointsRepository.responseToFlow(
            { FetchPawPointsDeliveryDiscounts(
                viewModel.pawPointsRepository,
                customerId,
                pawPoints,
                orderAmount)() }
        )
            .onStart {
                // Clearing first means a failed request, whose error is ignored below, leaves
                // cartSummary null instead of a stale value.
                viewModel.cartSummary = null
            }
            // Errors are ignored
            .onError { _, _ -> }
            .collect {
                viewModel.cartSummary = it
                // This runs after the assignment so the refresh sees the new summary.
                viewModel.updateDeliveryOptions()
            }
    }
}
