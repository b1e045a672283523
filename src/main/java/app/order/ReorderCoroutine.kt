/*
 * Asks the repository to reorder a past order. On success it sends an analytics event and posts
 * navigation to the active cart. Otherwise it resets the load state and posts the server's message
 * as an error. The repository call runs in the caller's coroutine context, with no dispatcher
 * switch here.
 */
package app.order

import app.checkout2.BasketCategoryResolver
import app.checkout2.BasketDiscountFormatter
import app.checkout2.BasketHelper
import app.analytics.EventsManager
import app.cart.EventUtils
import app.pelviren.ui.ErrorResultPoster
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.v2.enums.Category

suspend fun reorderCoroutine(
    viewModel: OrderTrackingViewModel,
    orderId: String?,
    orderFailureTime: Int,
    reason: Int
) {
    viewModel.loadState.value = LoadingState.LOADING
    // A null orderId is sent as an empty string.
    viewModel.orderRepository.reorder(orderId.orEmpty(), orderFailureTime, reason).also { response ->
        val basket = response.data
        // All three checks must pass: a successful HTTP response, the body's status flag, and a
        // non-null basket.
        if (response.isSuccessful && response.status && basket != null) {
            // Throws when EventsManager was never set up, so a successful reorder stops here
            // instead of skipping analytics.
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.postOrderAgainEventToAnalytics(
                basketTypeLabel = BasketHelper.getTypeLabel(basket),
                name = basket.partner.name,
                category = BasketCategoryResolver.resolve(basket, Category.Companion),
                itemCount = basket.users.firstOrNull()?.products ?: "",
                basketPrize = basket.price.total.toString(),
                basketLine = basket.linesQuantity.toString(),
                discountAmount = BasketDiscountFormatter.format(basket),
                screenName = "OrderAgain"
            )
            viewModel.loadState.value = LoadingState.SUCCESS
            EventUtils.postEvent("NAVIGATE_TO_ACTIVE_CART", null, viewModel.navigationEvent)
        } else {
            // NONE, not FAILURE, is set here, so the error comes only through errorEvent.
            viewModel.loadState.value = LoadingState.NONE
            ErrorResultPoster.postNetworkError(NetworkErrorResponse(response.message), viewModel.errorEvent)
        }
    }
}
