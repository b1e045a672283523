/*
 * Posts a new order review through the view model's network manager and wraps the reply in a
 * NetworkResponse.
 */
package app.orders.tracking

import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.v2.models.reviews.OrderReviewRequest
import com.app.dravano.v2.models.reviews.SubmitReviewResponse
import app.dravano.extensions.messageFor

internal class SubmitReviewCoroutine(
    private val viewModel: OrdersViewModel,
    private val request: OrderReviewRequest
) {

    suspend fun run(): NetworkResponse<SubmitReviewResponse?> {
        val networkManager = viewModel.networkManager
        val addUserReview = networkManager.addUserReview(request)
        val orderReviewResponse = networkManager.execute(addUserReview)
        val body = orderReviewResponse.body()

        // Unlike the edit path, data here is the body's inner data. Success is false when there is
        // no body, and messageFor supplies the message when the body has none.
        return NetworkResponse(
            success = body?.status ?: false,
            message = orderReviewResponse.body()?.message ?: orderReviewResponse.messageFor(),
            data = body?.data
        )
    }
}
