/*
 * Submits the given parameter map through performSopSubmission and wraps the reply in a
 * NetworkResponse. Success needs a successful HTTP response, a body and a true status. The message
 * is the body's own message when present, otherwise one derived from the response.
 */
package app.orders.tracking

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkResponse

class SubmitSopAction(private val viewModel: OrdersViewModel, private val params: Map<String, Any>) {

    suspend operator fun invoke(): NetworkResponse<APIResponse?> {
        val networkManager = viewModel.networkManager
        var APIResponse: APIResponse? = null
        var message: String? = ""
        val response = viewModel.networkManager.execute(networkManager.performSopSubmission(params))
        var isSuccess = false
        APIResponse = response.body()
        if (response.isSuccessful && APIResponse != null && APIResponse.status) {
            isSuccess = true
        }
        message = APIResponse?.message ?: ResponseErrorMessages.getErrorMessage(response)
        return NetworkResponse(isSuccess, message, APIResponse)
    }
}
