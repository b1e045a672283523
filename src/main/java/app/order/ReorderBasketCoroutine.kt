/*
 * Performs one reorder request for a ReorderViewModel and reports progress through its
 * loadingState: LOADING first, then SUCCESS or FAILURE. A successful response with a basket
 * records an analytics event and posts a navigation event into the ViewModel's message. Any other
 * outcome posts a failure text into alertMessage.
 */
package app.order

import app.analytics.AnalyticsTracker
import app.cart.EventUtils
import app.checkout2.BasketCategoryResolver
import app.checkout2.BasketDiscountFormatter
import app.checkout2.BasketHelper
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.order.Basket

class ReorderBasketCoroutine(private val viewModel: ReorderViewModel, private val basketId: String, private val pageNumber: Int, private val pageSize: Int) {


    public  suspend fun reorder() {
        viewModel.loadingState.value = LoadingState.LOADING
        val response: NetworkResponseState<Basket> = viewModel.orderRepository.reorder(basketId, pageNumber, pageSize)
        val basket: Basket? = response.data
        // Success needs isSuccessful, a true status and a non-null basket; failing any one of
        // these takes the failure path below.
        if (response.isSuccessful && response.status && null != basket) {
            // If the tracker is not initialized, the exception leaves reorder with loadingState
            // still LOADING.
            val eventsManager: AnalyticsTracker = AnalyticsTracker.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.trackOrderAgain(
                BasketHelper.getBasketNumber(basket),
                basket.partner.name,
                BasketCategoryResolver.resolve(basket, Category.Companion),
                basket.users.firstOrNull()?.products?: "",
                basket.price.total.toString(),
                basket.linesQuantity.toString(),
                BasketDiscountFormatter.format(basket),
                "OrderAgain"
            )
            viewModel.loadingState.value = LoadingState.SUCCESS
            EventUtils.postEvent("NAVIGATE_TO_ACTIVE_CART", null, viewModel.message)
            viewModel.loadingState.value = LoadingState.SUCCESS
            return
        }
        // The response's own message is shown when present, otherwise a generic try-again string.
        val fetchFailedMessage: String = response.message?:   viewModel.resources.getString(R.string.try_again_failed_for_order_try_again_later)

        EventUtils.postEvent(
            fetchFailedMessage,
            null,
            viewModel.alertMessage
        )
        viewModel.loadingState.value = LoadingState.FAILURE
    }
}
