/*
 * Fetches product recommendations for one basket and wraps them in a NetworkResponse. Success
 * needs both an HTTP success and a true status in the body.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.RecommendedProductsResponse

class BasketRecommendationsLambda(private val repository: DispatchingNetworkHolder, private val basketId: Int) {
    /**
     * Declared as operator, so an instance can be called directly, as lambda(). The body must be a
     * RecommendedProductsResponse or null, or the cast throws.
     */
    suspend operator fun invoke(): NetworkResponse<APIResponse?> {
        val request = repository.networkManager.fetchBasketRecommendations(basketId)
        val response = repository.networkManager.execute(request)
        val productRecommendationsResponse = response.body() as RecommendedProductsResponse?
        val success = response.isSuccessful && productRecommendationsResponse?.status == true
        val message = productRecommendationsResponse?.message ?: ResponseErrorMessages.getErrorMessage(response)
        return NetworkResponse(success, message, productRecommendationsResponse)
    }
}
