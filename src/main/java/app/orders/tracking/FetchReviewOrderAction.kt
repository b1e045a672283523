/*
 * Looks up an order to review by its number and wraps the reply in a NetworkResponse. Success
 * needs a successful HTTP response, a body and a true status flag. The message is the body's own
 * message when present, otherwise one derived from the response, whether or not the call
 * succeeded.
 */
package app.orders.tracking

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.FetchLastOrderDetailResponse
import com.app.dravano.data.network.NetworkResponse

class FetchReviewOrderAction(private val viewModel: OrdersViewModel, private val orderNumber: String) {

    suspend operator fun invoke(): NetworkResponse<FetchLastOrderDetailResponse?> {
        val networkManager = viewModel.networkManager
        var fetchLastOrderDetailResponse: FetchLastOrderDetailResponse? = null
        var message: String? = null
        val response = viewModel.networkManager.execute(networkManager.getToReviewOrderByNumber(orderNumber))
        var isSuccess = false
        fetchLastOrderDetailResponse = response.body()
        if (response.isSuccessful && fetchLastOrderDetailResponse != null && fetchLastOrderDetailResponse.status) {
            isSuccess = true
        }
        message = fetchLastOrderDetailResponse?.message ?: ResponseErrorMessages.getErrorMessage(response)
        return NetworkResponse(isSuccess, message, fetchLastOrderDetailResponse)
    }
}
