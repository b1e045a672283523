/*
 * Sends a notify-me request for an email and returns the whole body as data, with success taken
 * from the body's status flag.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.NotifyMeResponse
import com.app.dravano.data.repositories.UserRepository
import kotlinx.coroutines.coroutineScope

/**
 * Sends a notify-me request.
 */
class NotifyListRequest(
    private val repository: UserRepository,
    private val email: String
) {
    suspend operator fun invoke(): NetworkResponse<NotifyMeResponse?> = coroutineScope {
        val networkManager = repository.networkManager
        val response = networkManager.execute(networkManager.getNotifyMe(email))
        val apiResponse = response.body()

        // Success depends only on the body's status flag, not on the HTTP status. A missing body
        // gives success = false and a fallback message.
        NetworkResponse(
            success = apiResponse?.status ?: false,
            message = apiResponse?.message ?: ResponseErrorMessages.getErrorMessage(response),
            data = response.body()
        )
    }
}
