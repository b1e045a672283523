/*
 * Loads the details of the last order by number and publishes them as the rating to show, or
 * reports an error, all through the view model's LiveData fields.
 */
package review

import app.orders.tracking.FetchReviewOrderAction
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.data.network.FetchLastOrderDetailResponse
import kotlinx.coroutines.withContext

class FetchLastOrderAction(private val viewModel: OrderReviewViewModel, private val orderNumber: String) {
    suspend fun run() {
        val response = withContext(viewModel.orderRepository.dispatcher) { FetchReviewOrderAction(viewModel.orderRepository,orderNumber)() }
        if (response.success) {
            viewModel.loading.value = false
            // The pending review is cleared so that only lastOrderRating holds data, which
            // prepareRequest then reads for the order id.
            viewModel.orderReview.value = null
            viewModel.lastOrderRating.postValue((response.data as FetchLastOrderDetailResponse?)?.data)
        } else {
            // Loading is only cleared here and never set, so the caller must already have set it
            // to true.
            viewModel.loading.value = false
            viewModel.errorMessage.value = SingleEvent(response.message ?: viewModel.resources.getString(R.string.server_error), null)
        }
    }
}
