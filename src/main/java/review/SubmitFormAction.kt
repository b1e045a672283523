/*
 * Sends a form with the given params through SubmitSopAction, wrapping the call in the loading
 * flag and reporting the result as a message or an error event.
 */
package review

import app.orders.tracking.SubmitSopAction
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import kotlinx.coroutines.withContext

class SubmitFormAction(private val viewModel: OrderReviewViewModel, private val params: Map<String,Any>, private val skipOnSuccess: Boolean) {
    suspend fun run() {
        viewModel.loading.value = true
        val response = withContext(viewModel.orderRepository.dispatcher) { SubmitSopAction(viewModel.orderRepository,params)() }
        viewModel.loading.value = false
        if (response.success) {
            // With skipOnSuccess, the message and the skip happen only when the server returned a
            // message; otherwise nothing is shown and the screen does not move on.
            if (skipOnSuccess) response.message?.let { viewModel.messageEvent.value = SingleEvent(it, null); viewModel.skipReview() }
            else viewModel.messageEvent.value = SingleEvent(response.message ?: viewModel.resources.getString(R.string.review_submitted_successfully), null)
        } else viewModel.errorMessage.value = SingleEvent(response.message ?: viewModel.resources.getString(R.string.server_error), null)
    }
}
