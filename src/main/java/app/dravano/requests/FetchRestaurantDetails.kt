/*
 * Fetches one restaurant's details by slug, restaurant id and branch id, all fixed at
 * construction, and wraps the Restaurant in a NetworkResponse.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.v2.models.restaurant.Restaurant
import kotlinx.coroutines.coroutineScope

/**
 * Fetches the details of a restaurant.
 */
class FetchRestaurantDetails(
    private val repository: PartnerRepository,
    private val restaurantSlug: String,
    private val restaurantId: Int,
    private val branchId: Int
) {
    suspend operator fun invoke(): NetworkResponse<Restaurant?> = coroutineScope {
        val networkManager = repository.networkManager
        val response = networkManager.execute(
            networkManager.getRestaurantDetails(restaurantSlug, restaurantId, branchId)
        )
        val data = response.body()
        val partner = data?.data

        // Success needs both a successful status and non-null data. For example, a successful
        // status whose body has no data goes to the failure branch with the body's message.
        if (response.isSuccessful && partner != null) {
            NetworkResponse(
                success = true,
                data = partner
            )
        } else {
            NetworkResponse(
                success = false,
                message = data?.message ?: ResponseErrorMessages.getErrorMessage(response)
            )
        }
    }
}
