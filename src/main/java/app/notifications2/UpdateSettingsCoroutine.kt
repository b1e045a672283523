/*
 * Sends the settings map through the view model's network manager and wraps the reply in a
 * NetworkResponse: success carrying the body, or failure carrying the status message, even when a
 * successful reply has no body.
 */
package app.notifications2

import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkResponse

class NotificationSettingsUpdateCoroutine(
    private val viewModel: NotificationSettingsViewModel,
    private val settingsMap: HashMap<String, Any>
) {

    suspend fun update(): NetworkResponse<APIResponse> {

        val response = with(viewModel.networkManager) {
            execute(updateSettings(settingsMap))
        }
        val body = response.body()

        return if (response.isSuccessful && body != null) {
            NetworkResponse(true, data = body)
        } else {
            return NetworkResponse(
                false,
                message = response.message()
            )
        }
    }
}
