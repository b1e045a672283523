/*
 * Logs the user out through the user repository's network manager and wraps the reply in a
 * NetworkResponse of APIResponse. The body's status sets success; with no body, success is false
 * and the message comes from ResponseErrorMessages.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.UserRepository

class UserLogoutCall(private val userRepository: UserRepository) {

    suspend fun execute() = with(userRepository) {

        val response = networkManager.execute(
            networkManager.logout()
        )

        NetworkResponse<APIResponse>(
            success = (response.body() as APIResponse?)?.status ?: false,
            message = (response.body() as APIResponse?)?.message
                ?: ResponseErrorMessages.messageFor(response)
        )
    }
}
