/*
 * Posts a prescription order with the caller's params via the user repository's network manager
 * and returns a NetworkResponse whose data is the raw body.
 */
package app.dravano.requests

import extensions.errorMessage
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.UserRepository

class PlacePrescriptionOrderRequest(
    private val userRepository: UserRepository,

    private val params: Map<String, Any>
) {
    suspend operator fun invoke(): NetworkResponse<Any?> {
        val response = userRepository.networkManager.execute(
            userRepository.networkManager.placePrescriptionOrder(params)
        )
        // status is true only when a body exists and its status flag is true; a null body also
        // makes the message fall back to errorMessage.
        val status = response.body()?.status == true
        val message = response.body()?.message ?: response.errorMessage()
        return NetworkResponse(status, message, response.body())
    }
}
