/*
 * Edits an existing review by sending the request for reviewId through the view model's network
 * manager. The reply is wrapped in a NetworkResponse that carries the whole body as its data.
 */
package app.orders.tracking

import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.UpdateOrderReviewResponse
import com.app.dravano.v2.models.reviews.OrderReviewRequest
import app.dravano.extensions.messageFor

internal class EditReviewCoroutine(
    private val viewModel: OrdersViewModel,
    private val reviewId: Long,
    private val request: OrderReviewRequest
) {

    suspend fun run(): NetworkResponse<UpdateOrderReviewResponse?> {
        val networkManager = viewModel.networkManager
        val addUserReview = networkManager.editUserReview(reviewId, request)
        val orderReviewResponse = networkManager.execute(addUserReview)
        val body = orderReviewResponse.body()

        // Success needs a body whose status is true, and a missing body gives false. When the body
        // has no message, messageFor on the raw response supplies it.
        return NetworkResponse(
            success = body?.status ?: false,
            message = body?.message ?: orderReviewResponse.messageFor(),
            data = body
        )
    }
}
