/*
 * Runs the subscription checkout for the dairy detail screen. It builds the request on the Default
 * dispatcher, then starts the repository flow. For each basket the flow yields, it stores the
 * basket, records an add-to-cart analytics event, marks loading done and asks for navigation to
 * the cart.
 */
package dravora

import app.analytics.EventsManager
import app.checkout2.BasketCategoryResolver
import app.checkout2.BasketHelper
import com.app.dravano.application.Constants
import com.app.dravano.v2.enums.Category
import app.viewmodel2.SingleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import app.ui.mapErrors

suspend fun CoroutineScope.subscribeLambda(
    viewModel: DairyDetailViewModel,
    isAutoRenew: Boolean
) {
    val subRequest = withContext(Dispatchers.Default) {
        CreateSubscriptionRequestBuilder(viewModel).build()
    } ?: return
    val flow = viewModel.repository.setupSubscription(subRequest, isAutoRenew)
        .onStart { viewModel.loadState.value = Constants.LoadingState.LOADING }
        .mapErrors { _, throwable -> viewModel.handleError(throwable) }

    flow.collect { basket ->
        viewModel.basket = basket
        viewModel.product.value?.let { product ->
            val qty = viewModel.quantity.value ?: return@let
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.trackProductAddedToCart(
                BasketHelper.analyticsValue(basket),
                basket.partner.name,
                BasketCategoryResolver.resolve(basket, Category.Companion),
                product.id.toString(),
                product.productName,
                product.price.priceToShow.toString(),
                qty.toString()
            )
        }
        viewModel.loadState.value = Constants.LoadingState.SUCCESS
        viewModel.navigationEvent.value = SingleEvent("NAVIGATE_TO_CART", null)
    }
}
