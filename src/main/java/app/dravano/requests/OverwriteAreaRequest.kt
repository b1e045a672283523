/*
 * Sends an area name and id to the area-overwrite endpoint and wraps the returned Restaurant in a
 * NetworkResponse.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.v2.models.restaurant.Restaurant
import kotlinx.coroutines.coroutineScope

/**
 * Overwrites the area and returns the resulting restaurant.
 */
class OverwriteAreaRequest(
    private val repository: PartnerRepository,
    private val areaName: String,
    private val areaId: Int
) {
    suspend operator fun invoke(): NetworkResponse<Restaurant?> = coroutineScope {
        val networkManager = repository.networkManager
        val response = networkManager.execute(networkManager.overwriteArea(areaName, areaId))
        val data = response.body()
        val partners = data?.data

        // Success requires both a successful status and non-null Restaurant data. If either is
        // missing, the result is success = false with the body's message or, failing that, one
        // derived from the response.
        if (response.isSuccessful && partners != null) {
            NetworkResponse(
                success = true,
                data = partners
            )
        } else {
            NetworkResponse(
                success = false,
                message = data?.message ?: ResponseErrorMessages.getErrorMessage(response)
            )
        }
    }
}
