/*
 * Adds a product through the partner repository and turns the response into UI state on the shared
 * PartnerViewModel, the store item and an optional BasketUpdateCallback. run first reports
 * LOADING, then follows one of several exits: request failure, status false, missing data, or
 * success. On success it reports the add to AnalyticsTracker, updates the item and the basket, and
 * may post a recommended product and a close request. The bottom sheet's position is only used to
 * clear that row's progress and loading marks.
 */
package app.partner

import app.analytics.AnalyticsTracker
import app.checkout2.BasketCategoryResolver
import app.checkout2.BasketHelper
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.store.StoreItem
import app.viewmodel2.SingleEvent
import app.dravano.requests.SessionManager
import app.store.ui.BasketUpdateCallback
import app.store.ui.StorePartnerViewModel
import app.cart.EventUtils

class AddToCartJob(
    private val viewModel: PartnerViewModel,
    private val showLoading: Boolean,
    private val params: HashMap<String, Any?>,
    private val forceRefresh: Boolean,
    private val storeItem: StoreItem?,
    private val bottomSheet: BasketUpdateCallback?,
    private val position: Int,
    private val trackEvent: Boolean,
    private val productId: String,
    private val productName: String,
    private val value: String,
    private val quantity: String?,
    private val source: String?
) {
    suspend fun run() {
        val loading = Constants.LoadingState.LOADING
        // showLoading is passed through with every state given to emitAddResult, so each exit
        // below repeats it.
        viewModel.emitAddResult(showLoading, loading)
        viewModel.removeEvent.postValue(loading)
        // Both params and forceRefresh go straight to the repository; the job never reads params
        // itself.
        val response = viewModel.partnerRepository.fetchPartnerWithAddress(params, null, null, forceRefresh)

        // On a failed request the row's spinners are cleared first. Exactly one outcome is then
        // reported: network error data, a message when a bottom sheet is attached, or a state that
        // depends on the session.
        if (!response.isSuccessful) {
            viewModel.removeEvent.postValue(Constants.LoadingState.SUCCESS)
            bottomSheet?.setItemProgress(position, false)
            bottomSheet?.setItemLoading(position)
            val networkErrorData = response.errorData
            if (networkErrorData != null) {
                viewModel.emitAddResult(showLoading, Constants.LoadingState.SUCCESS)
                viewModel.networkErrorEvent.setValue(SingleEvent(networkErrorData, null))
                return
            }
            if (bottomSheet != null) {
                bottomSheet.setItemProgress(position, false)
                viewModel.emitAddResult(showLoading, Constants.LoadingState.SUCCESS)
                EventUtils.postEvent(response.message ?: viewModel.resourceProvider.getString(R.string.error_unexpected), viewModel.messageEvent)
                return
            }

            // SessionManager must be set up before this job runs; a null instance throws here
            // instead of returning quietly.
            val session = SessionManager.instance
                ?: throw IllegalStateException("Session repository must be initialized on app start")
            // After the first launch, a failure sets addEvent to SUCCESS and shows a message. On
            // first launch it posts FAILURE and shows no message.
            if (!session.isFirstLaunch) {
                viewModel.addEvent.setValue(Constants.LoadingState.SUCCESS)
                EventUtils.postEvent(response.message ?: viewModel.resourceProvider.getString(R.string.error_unexpected), viewModel.messageEvent)
                return
            }
            viewModel.addEvent.postValue(Constants.LoadingState.FAILURE)
            return
        }
        viewModel.removeEvent.postValue(Constants.LoadingState.SUCCESS)
        viewModel.emitAddResult(showLoading, Constants.LoadingState.SUCCESS)
        // A successful request can still report status false. The server message is shown, or the
        // unexpected-error string when it has none.
        if (!response.status) {
            bottomSheet?.setItemProgress(position, false)
            bottomSheet?.setItemLoading(position)
            EventUtils.postEvent(response.message ?: viewModel.resourceProvider.getString(R.string.error_unexpected), viewModel.messageEvent)
            return
        }
        // With status true but no data, FAILURE follows the SUCCESS already emitted above, and the
        // search results screen receives false.
        if (response.data == null) {
            bottomSheet?.setItemProgress(position, false)
            viewModel.emitAddResult(showLoading, Constants.LoadingState.FAILURE)
            showAddOutcome(false)
            return
        }
        // This is an unchecked downcast: a payload that is not a Basket throws ClassCastException.
        val basket = response.data as Basket
        // The tracker is required even when trackEvent is false, because the report below always
        // runs.
        val instance = AnalyticsTracker.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")

        // When trackEvent is set, the add is reported an extra time with the true flag and no
        // source. A missing quantity is reported as "1", for example null gives "1".
        if (this.trackEvent) {
            val vendorId = BasketHelper.vendorId(basket)
            val name = basket.partner.name
            val category = BasketCategoryResolver.resolve(basket, Category)
            val displayQty = quantity ?: "1"
            instance.trackProductAddedToCart(vendorId, name, category, productId, productName, value, displayQty,
                null, null, true, null)
        }

        val vendorId2 = BasketHelper.vendorId(basket)
        val vendorName = basket.partner.name
        val categoryName = BasketCategoryResolver.resolve(basket, Category)
        val quantityVal = quantity ?: "1"
        instance.trackProductAddedToCart(vendorId2, vendorName, categoryName, productId, productName, value, quantityVal,
            null, null, false, source)
        // The store item receives 1 here; the quantity string only feeds analytics.
        storeItem?.updateQuantity(1)
        viewModel.applyProgress(storeItem, bottomSheet, position, isLoading = false)
        // pendingUpdate is consumed once: the row's loading mark is cleared and the flag reset, so
        // the next add skips this step.
        if (viewModel.pendingUpdate) {
            bottomSheet?.setItemLoading(position)
            viewModel.pendingUpdate = false
        }
        viewModel.basketLiveData.setValue(response.data)
        showAddOutcome(true)
        val recommendations = basket.floatingRecommendations
        // Only the first floating recommendation is posted. An empty list posts nothing.
        if (recommendations != null) {
            recommendations.firstOrNull()?.let { product ->
                viewModel.productLiveData.setValue(SingleEvent(product, null))
            }
        }
        // Adds that carry a store item never post the close request.
        if (storeItem == null) {
            EventUtils.postEvent("CLOSE_PRODUCT_DETAIL_PAGE", viewModel.closeDetailEvent)
        }
    }

    /** The store's search results screen, while it shows, tells what the add did. */
    private fun showAddOutcome(added: Boolean) {
        (viewModel as? StorePartnerViewModel)?.storeProductItemsLiveData?.takeIf { it.hasActiveObservers() }?.value = added
    }
}
