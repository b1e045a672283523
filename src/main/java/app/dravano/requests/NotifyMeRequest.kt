/*
 * Builds a notify-me param map for a vertical and posts it through the user repository's network
 * manager. The result is a NetworkResponse with only a status and a message, with no data.
 */
package app.dravano.requests

import extensions.errorMessage
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.UserRepository
import java.util.HashMap

class NotifyMeRequest(
    private val userRepository: UserRepository,

    private val vertical: String,
    private val oneSignalId: String
) {
    suspend operator fun invoke(): NetworkResponse<Any?> {
        val params = HashMap<String, Any>()
        // The push id is only sent when one is known
        if (oneSignalId.isNotBlank()) {
            params["one_signal_id"] = oneSignalId
        }
        // vertical is always added, even when blank.
        params["vertical"] = vertical
        val response = userRepository.networkManager.execute(userRepository.networkManager.performNotifyMe(params))
        // Only the body's status flag counts, not the HTTP code. A null body gives false, and the
        // message then comes from errorMessage.
        val status = response.body()?.status==true
        val message = response.body()?.message?:response.errorMessage()
        return  NetworkResponse(status,message)

    }

}
