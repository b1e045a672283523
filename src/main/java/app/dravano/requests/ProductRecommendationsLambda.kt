/*
 * Fetches recommendations for one product in a given store and vertical, then wraps the body in a
 * NetworkResponse whose success needs an HTTP success and a true body status.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.RecommendedProductsResponse

class ProductRecommendationsLambda(
    private val repository: DispatchingNetworkHolder,
    private val productId: String,
    private val storeId: Int,
    private val vertical: String
) {
    /**
     * Not an operator, so callers must call invoke() by name.
     */
    suspend fun invoke(): NetworkResponse<APIResponse?> {
        val request = repository.networkManager.getProductRecommendations(productId, storeId, vertical)
        val response = repository.networkManager.execute(request)
        val productRecommendationsResponse = response.body() as RecommendedProductsResponse?
        val success = response.isSuccessful && productRecommendationsResponse?.status == true
        // The body's own message wins; the shared error text is used only when the body or its
        // message is null.
        val message = productRecommendationsResponse?.message ?: ResponseErrorMessages.getErrorMessage(response)
        return NetworkResponse(success, message, productRecommendationsResponse)
    }
}
