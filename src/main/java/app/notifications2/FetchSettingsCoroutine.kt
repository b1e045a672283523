/*
 * Fetches the notification settings through the view model's network manager and wraps the reply
 * in a NetworkResponse: success carrying the body, or failure carrying the status message, even
 * when a successful reply has no body.
 */
package app.notifications2

import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.NotificationSettingsResponse

class FetchSettingsCoroutine(private val viewModel: NotificationSettingsViewModel) {

    fun fetch(): NetworkResponse<NotificationSettingsResponse> {
        val response = with(viewModel.networkManager) {
            execute(getNotificationSettings())
        }

        val body = response.body()

        return if (response.isSuccessful && body != null) {
            NetworkResponse(true, data = body)
        } else {
            NetworkResponse(
                false,
                message = response.message()
            )
        }
    }
}
