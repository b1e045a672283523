/*
 * Fetches the details of the order whose number the view model holds and returns them as a
 * NetworkResponse, keeping the view model's selectedOrder in step. With no order number it makes
 * no call: it clears orderNumber and selectedOrder, sets canReorder to false and returns a failed,
 * empty response.
 */
package app.orders.tracking

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.bo.Order
import com.app.dravano.data.network.NetworkResponse

class FetchActiveOrderAction(private val viewModel: OrdersViewModel) {

    suspend operator fun invoke(): NetworkResponse<Order?> {
        var selectedOrder: Order? = null
        var errorMessage: String? = null

        val orderNumber = viewModel.orderNumber.value
       if (!orderNumber.isNullOrEmpty()) {
            val response =
                viewModel.networkManager.execute(viewModel.networkManager.getOrderDetails(orderNumber))
            val neededOrder: Order? = response.body()?.data
            errorMessage = if (!response.isSuccessful) {
               ResponseErrorMessages.getErrorMessage(response)
            } else {
               null
           }
            if (neededOrder?.order != null) {
                viewModel.selectedOrder.postValue(neededOrder)
                selectedOrder = neededOrder
            } else {
               // When the reply has no order, the current selection is kept if its number matches
               // the requested one; otherwise it is cleared.
               if (orderNumber == viewModel.selectedOrder.value?.order?.orderNumber) {
                   selectedOrder = viewModel.selectedOrder.value
               } else {
                   viewModel.selectedOrder.postValue(null)
                   selectedOrder = null
               }
            }
       } else {
            viewModel.orderNumber.postValue(null)
            viewModel.selectedOrder.postValue(null)
            viewModel.canReorder.postValue(false)
        }

       // Success depends only on ending with an order, not on the HTTP status.
       val isSuccess = selectedOrder != null
        return NetworkResponse(isSuccess, errorMessage, selectedOrder)
    }
}
