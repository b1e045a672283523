/*
 * Holds the state of the order-review screens as LiveData and routes each network step through
 * small action classes that write back into these fields. fetchOrderReview loads a pending review
 * and, if that fails and an order number is known, falls back to FetchLastOrderAction. Submit and
 * update actions call prepareRequest first, then set loading, messages, submit flags and
 * navigationEvent from the response. The submit response's covid flag is stored here, and a later
 * update reads it to choose its next screen.
 */
package review

import app.analytics.AnalyticsTracker
import analytics.categoryNameFor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bottomsheet.options.BundleBuilder
import com.app.dravano.R
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.reviews.LastOrderRatingResponse
import com.app.dravano.v2.models.reviews.OrderReview
import com.app.dravano.v2.models.reviews.OrderReviewModel
import com.app.dravano.v2.models.reviews.OrderReviewRequest
import com.app.dravano.v2.models.reviews.SubmitReviewResponse
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager
import app.viewmodel2.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ReviewNavigation
import app.orders.tracking.FetchOrderReviewAction
import app.orders.tracking.OrdersViewModel

/**
 * The actions read orderRepository for both their dispatcher and the current order number.
 */
class OrderReviewViewModel(val resources: AppResources, val orderRepository: OrdersViewModel = OrdersViewModel.instance) : ViewModel() {
    /**
     * Emits SKIP from skipReview and onActionClicked, and SOP_FRAGMENT from the submit and update
     * actions.
     */
    val navigationEvent = MutableLiveData<ReviewNavigation>()
    /**
     * Actions write the mutable field directly, while observers use the read-only Live view.
     */
    val errorMessage = MutableLiveData<SingleEvent<String>>()
    val errorMessageLive: LiveData<SingleEvent<String>> = errorMessage
    val messageEvent = MutableLiveData<SingleEvent<String>>()
    val messageEventLive: LiveData<SingleEvent<String>> = messageEvent
    /**
     * Each successful fetch nulls the other of lastOrderRating and orderReview, so at most one of
     * them is meant to hold data.
     */
    val lastOrderRating = MutableLiveData<LastOrderRatingResponse>()
    var lastOrderRatingLive: LiveData<LastOrderRatingResponse> = lastOrderRating
    val orderReview = MutableLiveData<OrderReview>()
    val orderReviewLive: LiveData<OrderReview> = orderReview
    val loading = MutableLiveData<Boolean>()
    val updatedOrderReview = MutableLiveData<OrderReview>()
    var orderReviewModel: OrderReviewModel? = null
    /**
     * Assigned only after a successful submit with a non-null body, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var submitReviewResponse: SubmitReviewResponse
    /**
     * Set from the submit response and later read by UpdateReviewAction, so an update after a
     * submit that asked for feedback also goes to SOP_FRAGMENT.
     */
    var covidFeedbackShown = false
    /** Cleared before a new review is sent and set once it went through. */
    var isSubmitted = false

    // On failure, either loads the last order's details or reports the error.
    fun fetchOrderReview(fetchLastOrderOnFailure: Boolean) {
        viewModelScope.launch {
            // On the fallback path below, loading stays true until FetchLastOrderAction clears it.
            loading.value = true
            val response = withContext(Dispatchers.IO) { FetchOrderReviewAction(orderRepository)() }
            if (response.success) {
                loading.value = false
                (response.data as OrderReview?)?.let {
                    lastOrderRating.value = null
                    orderReview.value = it
                }
            } else if (fetchLastOrderOnFailure) {
                val orderNumber = orderRepository.orderNumber.value
                // The fallback needs the repository's current order number; without one, the
                // original error is reported instead.
                if (orderNumber != null) viewModelScope.launch { FetchLastOrderAction(this@OrderReviewViewModel, orderNumber).run() }
                else {
                    loading.value = false
                    errorMessage.value = SingleEvent(response.message ?: resources.getString(R.string.server_error), null)
                }
            } else {
                loading.value = false
                errorMessage.value = SingleEvent(response.message ?: resources.getString(R.string.server_error), null)
            }
        }
    }

    fun skipReview() {
        navigationEvent.value = ReviewNavigation.SKIP
    }

    /** Sends a new review of the order (SubmitReviewAction). */
    suspend fun sendReview(request: OrderReviewRequest) = SubmitReviewAction(this, request).run()

    /** Sends the edited review [reviewId] (UpdateReviewAction). */
    suspend fun sendReviewUpdate(reviewId: Long, request: OrderReviewRequest) = UpdateReviewAction(this, reviewId, request).run()

    /** The summary screen's action: the review flow is done and moves on. */
    fun onActionClicked() {
        navigationEvent.value = ReviewNavigation.SKIP
    }

    companion object {
        // Fills in the order id, user and review type, and logs the review event.
        fun prepareRequest(viewModel: OrderReviewViewModel, request: OrderReviewRequest): OrderReviewRequest {
            // The last-order rating wins over the pending review: if both held an order, its id
            // would be used.
            val order = viewModel.lastOrderRatingLive.value?.order
            if (order != null) request.orderId = order.id
            else viewModel.orderReviewLive.value?.let { request.orderId = it.orderId }
            // Throws IllegalStateException if the session was not initialized at startup; a
            // missing user is sent as id 0.
            val user = (SessionManager.instance ?: error("Session repository must be initialized on app start")).user
            request.user = user?.userId ?: 0L
            request.reviewType = "Dravano, Quality"

            val eventsManager = AnalyticsTracker.instance ?: error("EventsManager must be initialized on app start")

            // A missing rating turns into the text "null" through toString on a nullable value.
            val vendorName = (viewModel.lastOrderRatingLive.value?.vendorName).toString()
            val orderId = request.orderId.toString()
            val category = Category.getType(viewModel.lastOrderRatingLive.value?.order?.category)
            val vendorRating = request.foodRating
            val dravanoRating = request.dravanoRating
            // The request's foodRating is logged under the vendor rating key.
            val event = BundleBuilder.of("Vendor_Name", vendorName, "Vendor_Rating", vendorRating)
            event.putString("Order_ID", orderId)
            event.putString("Category_Name", categoryNameFor(Category, category, event, "Category_ID", category))
            event.putInt("Dravano_Rating", dravanoRating)
            // The event is sent while the request is prepared, before any network call, so it is
            // logged even if sending later fails.
            eventsManager.sendEvent("Order_Review", event)
            return request
        }
    }
}
