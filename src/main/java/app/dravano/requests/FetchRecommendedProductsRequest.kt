/*
 * Asks the container's network manager for recommended products, passing limit and productId, and
 * folds the reply into a NetworkResponse.
 */
package app.dravano.requests

import extensions.errorMessage
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.RecommendedProductsResponse

class FetchRecommendedProductsRequest(
    private val repositoryContainer: RepositoryContainer,

    private val limit: Int,
    private val productId: String
) {

    suspend operator fun invoke(): NetworkResponse<Any?> {
        val response =
            repositoryContainer.networkManager.execute(
                repositoryContainer.networkManager.fetchRecommendedProducts(
                    limit,
                    productId
                )
            )
        val data = response.body() as? RecommendedProductsResponse
        // One flag covers both checks: it is true only when HTTP succeeded and the body parsed as
        // RecommendedProductsResponse with status true.
        val status = response.isSuccessful && data?.status == true
        val message = data?.message ?: response.errorMessage()
        // The whole parsed body is the data, which is null when the cast fails.
        return NetworkResponse(status, message, data)
    }
}
