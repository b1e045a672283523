/*
 * Fetches basket prescriptions through the network manager's execute and wraps the reply in a
 * NetworkResponse.
 */
package app.dravano.requests

import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.BasketPrescriptionsResponse
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.UserRepository
import extensions.errorMessage
import kotlinx.coroutines.CoroutineScope

class BasketPrescriptionsFetchCall(private val repository: UserRepository) {
    suspend operator fun CoroutineScope.invoke(): NetworkResponse<APIResponse> {
        val response = with(repository.networkManager) {
            execute(getBasketPrescriptions())
        }
        // If the body is not a BasketPrescriptionsResponse, status becomes false and the message
        // comes from errorMessage(), while the raw body is still passed on as the payload.
        return NetworkResponse(
            (response.body() as? BasketPrescriptionsResponse)?.status ?: false,
            (response.body() as? BasketPrescriptionsResponse)?.message ?: response.errorMessage(),
            response.body()
        )
    }
}
