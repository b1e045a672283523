/*
 * Sends social login parameters and, on success, stores the returned cookies. The user is saved
 * with them when the phone is verified, and only the cookies are kept otherwise. The user is then
 * wrapped in a NetworkResponse.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.User
import kotlinx.coroutines.coroutineScope

/**
 * Logs in a social user and stores the session cookies.
 */
class LoginSocialUser(
    private val repository: UserRepository,
    private val loginParams: HashMap<String,Any>
) {
    suspend operator fun invoke(): NetworkResponse<User?> = coroutineScope {
        val networkManager = repository.networkManager
        val response = networkManager.execute(networkManager.loginSocialUser(loginParams))
        val userResponse = response.body()
        val user = userResponse?.data

        if (response.isSuccessful && user != null) {
            // Collects every Set-Cookie header value, since a response may set several cookies.
            val cookie = response.headers().values("Set-Cookie")
            if (user.isPhoneVerified) {
                repository.userStore.saveUserAndHeaders(user, cookie)
            } else {
                // Keep only the cookies until the phone number is verified
                repository.userStore.cookies = cookie
            }
        }
        // The stores above happen before the result is built, so the cookies are already stored
        // when callers see success.
        if (response.isSuccessful && user != null) {
            NetworkResponse(
                success = true,
                data = user
            )
        } else {
            NetworkResponse(
                success = false,
                message = userResponse?.message ?: ResponseErrorMessages.getErrorMessage(response)
            )
        }
    }
}
