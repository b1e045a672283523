/*
 * Sends an add-to-basket request through the view model's partner repository and turns the outcome
 * into view-model state. Loading is set to LOADING first. Then the first matching branch runs, in
 * this order: a successful response, a response carrying error data, a caller-supplied callback,
 * or a fallback that depends on the session's first-launch flag. Only the success path with a true
 * status and basket data records analytics, updates the store item and replaces the shared basket.
 * The failure paths variously notify the callback with the item's position, publish error data or
 * a message, or set FAILURE. Being suspend, it must be invoked from a coroutine.
 */
package app.cart.remote

import app.analytics.AnalyticsTracker
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.store.StoreItem
import app.cart.EventUtils
import app.checkout2.BasketCategoryResolver
import app.checkout2.BasketHelper
import app.dravano.requests.SessionManager
import app.store.ui.BasketUpdateCallback
import app.viewmodel2.SingleEvent

class AddToCartCall(val viewModel: CartViewModel, val requestMap: HashMap<String, Any?>, private val productVariantId: Boolean, private val storeItem: StoreItem?, private val callback: BasketUpdateCallback?, private val position: Int, private val productId: String, private val storeId: String, private val parentCategoryId: String, private val source: String?, private val entryPoint: String?) {

    suspend operator fun invoke() {
        viewModel.loadingState.setValue(Constants.LoadingState.LOADING)
        // The request map is passed on unchanged, and the Boolean productVariantId is what goes in
        // as the callback argument.
        val response = viewModel.partnerRepository.fetchPartnerWithAddress(requestMap, callback = productVariantId)

        // handle the response
        when {
            // Branches are tried top to bottom. A successful response never reaches the error-data
            // or callback branches, and a response with error data notifies the callback there
            // rather than in the callback branch.
            response.isSuccessful -> {
                // set the loading state
                viewModel.loadingState.setValue(Constants.LoadingState.SUCCESS)
                // Loading is already SUCCESS here even when the server reports a false status.
                // That case only notifies the callback with the position and posts the server's
                // message or the default one.
                if (response.status) {
                    // When the body has no data, the elvis turns the SUCCESS just set into
                    // FAILURE, with no message shown.
                    response.data?.let {
                        val eventsManager = AnalyticsTracker.getInstance()
                        // If the tracker was never created this throws IllegalStateException
                        // before the basket is stored, so nothing below runs.
                        checkNotNull(eventsManager) { "EventsManager must be initialized on app start" }
                        // A null source is sent as "1".
                        eventsManager.trackProductAddedToCart(
                            BasketHelper.toAnalyticsItems(it), it.partner.name, BasketCategoryResolver.resolve(
                                it, Category.Companion
                            ), productId, storeId, parentCategoryId, source ?: "1", entryPoint = entryPoint
                        )
                        storeItem?.updateQuantity(1)
                        // The basket is assigned to the view model before the repository's basket
                        // live data is updated, so the view model already holds it at that point.
                        viewModel.basket = it
                        viewModel.cartRepository.basketLiveData.setValue(viewModel.basket)
                        EventUtils.postEvent(
                            viewModel.resources.getString(R.string.data_refreshed),
                            null,
                            viewModel.successMessage
                        )
                    } ?: viewModel.loadingState.postValue(Constants.LoadingState.FAILURE)
                } else {
                    callback?.onResult(position)
                    EventUtils.postEvent(
                        response.message
                            ?: viewModel.resources.getString(R.string.default_error_msg),
                        null,
                        viewModel.errorMessage
                    )
                }
            }
            // A failed request with parsed error data hands that data to the view model wrapped in
            // a SingleEvent, with loading marked SUCCESS.
            response.errorData != null -> {
                callback?.onResult(position)
                viewModel.loadingState.setValue(Constants.LoadingState.SUCCESS)
                viewModel.errorData.setValue(SingleEvent(response.errorData, null))
            }
            // Reached only for a failure without error data. The callback gets the position before
            // the message is posted.
            callback != null -> {
                callback.onResult(position)
                viewModel.loadingState.setValue(Constants.LoadingState.SUCCESS)
                EventUtils.postEvent(
                    response.message ?: viewModel.resources.getString(R.string.default_error_msg),
                    null,
                    viewModel.errorMessage
                )
            }
            else -> {
                val session = SessionManager.instance
                checkNotNull(session) { "Session repository must be initialized on app start" }
                // With neither error data nor a callback, a first launch only switches loading to
                // FAILURE and shows no message. Later launches show the message as in the branch
                // above.
                if (session.isFirstLaunch) {
                    viewModel.loadingState.postValue(Constants.LoadingState.FAILURE)
                } else {
                    viewModel.loadingState.setValue(Constants.LoadingState.SUCCESS)
                    EventUtils.postEvent(
                        response.message
                            ?: viewModel.resources.getString(R.string.default_error_msg),
                        null,
                        viewModel.errorMessage
                    )
                }
            }
        }
    }
}
