/*
 * Sends an edit of an existing review by id, publishes the updated review, then navigates; on
 * failure it only posts an error.
 */
package review

import app.orders.tracking.EditReviewCoroutine
import app.viewmodel2.SingleEvent
import com.app.dravano.data.network.UpdateOrderReviewResponse
import com.app.dravano.v2.models.reviews.OrderReviewRequest
import kotlinx.coroutines.withContext
import navigation.ReviewNavigation

class UpdateReviewAction(private val viewModel: OrderReviewViewModel, private val reviewId: Long, private val request: OrderReviewRequest) {
    suspend fun run() {
        viewModel.loading.value = true
        // The same preparation as a new submit, so the edit is also logged as a review event.
        val req = OrderReviewViewModel.prepareRequest(viewModel, request)
        val response = withContext(viewModel.orderRepository.dispatcher) { EditReviewCoroutine(viewModel.orderRepository, reviewId, req).run() }
        viewModel.loading.value = false
        if (response.success) {
            viewModel.updatedOrderReview.value = (response.data as UpdateOrderReviewResponse?)?.data
            // Reuses the flag from an earlier submit in this view model; without one it stays
            // false and the flow skips.
            if (viewModel.covidFeedbackShown) viewModel.navigationEvent.value = ReviewNavigation.SOP_FRAGMENT
            else viewModel.skipReview()
        } else viewModel.errorMessage.postValue(SingleEvent(response.message ?: "", null))
    }
}
