/*
 * Tells the backend that the user has rated the app and reports the outcome as a NetworkResponse
 * that carries no data.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.UserRepository

class RateAppRequest(private val repository: UserRepository) {
    suspend operator fun invoke(): NetworkResponse<*> {
        val apiResponse = repository.networkManager.execute(repository.networkManager.setAppRated())
        val data = apiResponse.body() as? APIResponse
        // Success means isSuccessful && (status ?: false), so a missing or uncastable body gives
        // false and the ResponseErrorMessages text.
        return NetworkResponse<APIResponse>(
            success = apiResponse.isSuccessful && data?.status ?: false,
            message = data?.message
                ?: ResponseErrorMessages.errorMessage(apiResponse)
        )
    }
}
