/*
 * Fetches the review of the order whose number the view model holds and returns it in a
 * NetworkResponse, which is successful only when a review is kept. With no order number it resets
 * orderNumber, selectedOrder and canReorder and makes no call.
 */
package app.orders.tracking

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.v2.models.reviews.OrderReview

class FetchOrderReviewAction(private val viewModel: OrdersViewModel) {

    suspend operator fun invoke(): NetworkResponse<OrderReview?> {
        var orderReview: OrderReview? = null
        var errorMessage: String? = null

        val orderNumber = viewModel.orderNumber.value
       if (!orderNumber.isNullOrEmpty()) {
            val response =
                viewModel.networkManager.execute(viewModel.networkManager.getOrderReview(orderNumber))
            val body = response.body()
            val neededOrder: OrderReview? = body?.data
            errorMessage = if (!response.isSuccessful) {
               ResponseErrorMessages.getErrorMessage(response)
           } else {
               null
           }
            // A review is kept only if its order number equals the requested one, so a reply for
            // another order leaves the result null.
            if (orderNumber == neededOrder?.orderNumber) {
               orderReview = neededOrder
           }
       } else {
            viewModel.orderNumber.postValue(null)
            viewModel.selectedOrder.postValue(null)
            viewModel.canReorder.postValue(false)
        }

        val isSuccess = orderReview != null
        return NetworkResponse(isSuccess, errorMessage, orderReview)
    }
}
