/*
 * Submits a new review: it prepares and logs the request, sends it on the repository dispatcher,
 * then records the submit state and picks the next screen.
 */
package review

import app.orders.tracking.SubmitReviewCoroutine
import app.viewmodel2.SingleEvent
import com.app.dravano.v2.models.reviews.OrderReviewRequest
import com.app.dravano.v2.models.reviews.SubmitReviewResponse
import kotlinx.coroutines.withContext
import navigation.ReviewNavigation

class SubmitReviewAction(private val viewModel: OrderReviewViewModel, private val request: OrderReviewRequest) {

    suspend fun run() {
        viewModel.loading.value = true
        // Preparing fills the order id, user and review type in place and sends the analytics
        // event before the network call.
        val req = OrderReviewViewModel.prepareRequest(viewModel, request)
        val response = withContext(viewModel.orderRepository.dispatcher) { SubmitReviewCoroutine(viewModel.orderRepository, req).run() }
        viewModel.loading.value = false
        if (response.success) {
            viewModel.isSubmitted = true
            // A missing body or flag counts as false, so the flow skips instead of opening
            // SOP_FRAGMENT.
            viewModel.covidFeedbackShown = (response.data as SubmitReviewResponse?)?.showCovidFeedback ?: false
            (response.data as SubmitReviewResponse?)?.let { viewModel.submitReviewResponse = it }
            if (viewModel.covidFeedbackShown) viewModel.navigationEvent.value = ReviewNavigation.SOP_FRAGMENT
            else {
                response.message?.let { viewModel.messageEvent.value = SingleEvent(it, null) }
                viewModel.skipReview()
            }
        } else {
            response.message?.let { viewModel.errorMessage.value = SingleEvent(it, null) }
            // A failed submit still leaves the review flow, showing the server message only if
            // there is one.
            viewModel.skipReview()
        }
    }
}
