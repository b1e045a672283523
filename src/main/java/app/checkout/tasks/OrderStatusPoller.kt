/*
 * Polls the order status every INTERVAL_S milliseconds after checkout until the order leaves
 * FROZEN, the countdown runs out or a call fails. Each exit cancels viewModel.timerTask and leads
 * to one outcome. Active order states go to showGoodieBagOrComplete, a timeout or any other state
 * goes to postCheckoutSuccess, and a failed call goes to postErrorResponse.
 */
package app.checkout.tasks

import app.cart.remote.CheckOrderStatus
import com.app.dravano.communication.models.Checkout
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.data.enums.OrderState
import com.app.dravano.v2.enums.Payment
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Order Status Loop
internal class OrderStatusPoller(
    private val viewModel: CheckoutViewModel,
    private val checkout: Checkout,
    private val payment: Payment,
    private val orderRef: String?
) {
    companion object {
        const val INTERVAL_S = 3000L
        const val COUNT_DOWN_S = 40000L
    }

    suspend fun run() {
        // The first poll already counts as one elapsed interval
        var timeLeftInMilliseconds = COUNT_DOWN_S - INTERVAL_S
        // The remaining time starts at 37000, and FROZEN replies take it to 34000, 31000 and on
        // down to 1000. The thirteenth FROZEN reply drops it to -2000, so at most 13 polls run
        // before the timeout path.
        while (timeLeftInMilliseconds >= 0) {
            val response = withContext(
                viewModel.cartRepository.dispatcher,
                { CheckOrderStatus(viewModel.cartRepository, checkout.number ?: "")() }
            )
            if (response.isSuccessful) {
                response.data?.let { it ->
                    when (it.orderStatus) {
                        OrderState.FROZEN -> {
                            delay(INTERVAL_S)
                            timeLeftInMilliseconds -= INTERVAL_S
                            // A timeout while the order is still FROZEN is reported as a checkout
                            // success.
                            if (timeLeftInMilliseconds < 0) {
                                viewModel.timerTask.cancel()
                                viewModel.postCheckoutSuccess(viewModel)
                            }
                        }

                        OrderState.UNVERIFIED,
                        OrderState.PENDING,
                        OrderState.PROCESSING,
                        OrderState.ASSIGNED,
                        OrderState.PICKED_UP,
                        OrderState.RIDER_ON_THE_WAY,
                        OrderState.READY_AT_RESTAURANT,
                        OrderState.READY_FOR_PICK_UP -> {
                            viewModel.timerTask.cancel()
                            viewModel.orderInProgress.postValue(false)
                            timeLeftInMilliseconds = -1L // Exit loop
                            viewModel.showGoodieBagOrComplete(checkout, payment, orderRef)
                        }

                        else -> {
                            viewModel.timerTask.cancel()
                            timeLeftInMilliseconds = -1L // Exit loop
                            viewModel.postCheckoutSuccess(viewModel)
                        }
                    }
                }
            } else {
                viewModel.timerTask.cancel()
                viewModel.orderInProgress.postValue(false)
                timeLeftInMilliseconds = -1L // Exit loop
                viewModel.postErrorResponse(viewModel, response.message)
            }
        }
    }
}
