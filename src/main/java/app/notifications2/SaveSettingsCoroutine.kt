/*
 * Saves the settings. It flattens the current list into a key-to-value map and sends it through
 * the update call on the IO dispatcher. On success it logs an analytics event for each changed
 * setting, then sets updateState.
 */
package app.notifications2

import android.os.Bundle
import app.analytics.EventsManager
import com.app.dravano.application.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveSettingsCoroutine(private val viewModel: NotificationSettingsViewModel) {

    suspend fun save() {
        val settingsMap = hashMapOf<String, Any>()

        // With no loaded list the map is empty and is still sent.
        viewModel.settingsLiveData.value?.forEach {
            settingsMap[it.key] = it.value
        }

        val response = withContext(Dispatchers.IO) {
            NotificationSettingsUpdateCoroutine(
                viewModel,
                settingsMap
            ).update()
        }

        if (response.success) {
            viewModel.settingsLiveData.value?.forEach { setting ->
                if (setting.isChanged) {
                    // error throws IllegalStateException when EventsManager has no instance, which
                    // ends save before updateState is set.
                    EventsManager.instance?.apply {
                        val key = setting.key
                        sendEvent("Notification_Settings", Bundle().apply {
                            putString("Notification_Type", key)
                            putBoolean("Option", setting.value)
                        })
                    }?:error("EventsManager must be initialized on app start")
                }
            }

            viewModel.updateState.value = Constants.LoadingState.SUCCESS
        } else {
            viewModel.updateState.value = Constants.LoadingState.FAILURE
        }
    }
}
