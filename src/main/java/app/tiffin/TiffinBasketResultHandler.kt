/*
 * Acts on the result of an add-to-basket call. When the HTTP call succeeded and the body's status
 * is true with a basket, it marks the submission as successful, updates the stored cart count and
 * sends add-to-cart analytics shaped by the view model's plan type. A false status shows the
 * body's message as a toast. An HTTP failure either publishes the parsed error as a single event
 * or marks the submission as failed.
 */
package app.tiffin

import app.analytics.AnalyticsTracker
import app.checkout2.BasketHelper
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.tiffin.TiffinProduct
import app.viewmodel2.SingleEvent

class TiffinBasketResultHandler(
    val state: NetworkResponseState<Basket>,
    val viewModel: TiffinPlanViewModel,
    val products: ArrayList<TiffinProduct>
) {
    suspend fun execute() {
        val cartResponseBody = state.data
        if (state.isSuccessful) {
            // Both a true body status and a non-null basket are required; a successful HTTP
            // response lacking either falls through to the toast branch.
            if (state.status && cartResponseBody != null) {
                viewModel.submitState.postValue(Constants.LoadingState.SUCCESS)
                var userRepository = UserRepository.instance
                if (userRepository == null) {
                    userRepository = UserRepository()
                    UserRepository.instance = userRepository
                }
                // Sets the stored cart count to the basket's line quantity.
                userRepository.setCartCount(cartResponseBody.linesQuantity)
                // Plan types other than 1, 2 or 3 send no analytics event.
                when (viewModel.planType) {
                    1 -> { // WEEKLY PLAN
                        if (products.isNotEmpty()) {
                            // Analytics must be set up beforehand; otherwise this throws
                            // IllegalStateException after the success state has already been
                            // posted.
                            val tracker = AnalyticsTracker.instance
                                ?: throw IllegalStateException("EventsManager must be initialized on app start")
                            // A weekly add is reported as one event, titled by the first product.
                            tracker.trackTiffinAddToCart(
                                "Weekly",
                                products[0].title,
                                BasketHelper.getBasketKey(cartResponseBody),
                                cartResponseBody.partner.name,
                                products
                            )
                        }
                    }
                    2 -> { // DAILY PLAN
                        // group the products by day and track each day separately
                        val map: MutableMap<String, ArrayList<TiffinProduct>> = mutableMapOf()
                        for (product in products) {
                            val productByDay = map[product.day] ?: arrayListOf()
                            productByDay.add(product)
                            map[product.day] = productByDay
                        }
                        for (entry in map) {
                            val tracker = AnalyticsTracker.instance
                                ?: throw IllegalStateException("EventsManager must be initialized on app start")
                            tracker.trackTiffinAddToCart(
                                "Daily",
                                entry.key,
                                BasketHelper.getBasketKey(cartResponseBody),
                                cartResponseBody.partner.name,
                                entry.value
                            )
                        }
                    }
                    3 -> { // BUILD YOUR OWN PLAN
                        if (products.isNotEmpty()) {
                            val tracker = AnalyticsTracker.instance
                                ?: throw IllegalStateException("EventsManager must be initialized on app start")
                            tracker.trackTiffinAddToCart(
                                "Byop",
                                products[0].title,
                                BasketHelper.getBasketKey(cartResponseBody),
                                cartResponseBody.partner.name,
                                products
                            )
                        }
                    }
                }
            } else {
                viewModel.toastMessage.postValue(state.message)
            }
        } else {
            // On HTTP failure, a parsed error takes priority over the generic failure state.
            if (state.errorData != null)
                viewModel.errorResponseLiveData.value = SingleEvent(state.errorData!!, null)
            else viewModel.submitState.postValue(Constants.LoadingState.FAILURE)
        }
    }
}
