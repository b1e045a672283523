/*
 * Changes the delivery day and time of a basket through the cart repository and reports the
 * outcome through the view model.
 */
package app.checkout.tasks

import cart.CartViewModel

import app.cart.remote.DeliveryTimeUpdate
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.data.network.APIResponse
import com.app.dravano.v2.models.order.Basket
import kotlinx.coroutines.withContext

class BasketUpdater(
    private val viewModel: CartViewModel,
    private val basket: Basket,
    private val days: Int,
    private val deliveryTime: String
) {
    /**
     * The request runs on the repository's dispatcher, and the state updates after withContext run
     * back on the caller's context.
     */
    suspend fun update() {
        val result = withContext(
            viewModel.cartRepository.dispatcher,
            { DeliveryTimeUpdate(
                viewModel.cartRepository,
                basket.id,
                days,
                deliveryTime
            )() }
        )
        if (result.isSuccessful) {
            viewModel.loadingState.setValue(Constants.LoadingState.SUCCESS)
            if (result.status) {
                viewModel.onBasketUpdated()
            } else {
                // When status is false, the APIResponse event carries the server message, or a
                // string resource if that message is null.
                viewModel.apiResult.setValue(
                    SingleEvent(
                        APIResponse(
                            false,
                            result.message ?: viewModel.resources.getString(2131951963)
                        ),
                        null
                    )
                )
            }
        } else {
            // Unlike the other branches, a failed request leaves loadingState unchanged and only
            // calls onRequestFailed.
            viewModel.onRequestFailed()
        }
    }
}
