/*
 * Holds the state of the notification settings screen: a loading state, the fetched settings list
 * and the result of saving. loadSettings runs the fetch on the IO dispatcher, then publishes
 * results back in the view-model scope. The fetch and save helpers read networkManager and
 * settingsLiveData through this instance.
 */
package app.notifications2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.v2.models.notification.NotificationSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationSettingsViewModel : ViewModel() {

    val networkManager = NetworkManager.getInstance()

    var loadingState = MutableLiveData<Constants.LoadingState>()

    var settingsLiveData = MutableLiveData<ArrayList<NotificationSetting>>()
    /**
     * Read-only view of the same LiveData that the fetch fills and the save reads.
     */
    var settings: LiveData<ArrayList<NotificationSetting>> = settingsLiveData

    var updateState = MutableLiveData<Constants.LoadingState>()

    fun loadSettings() {
        loadingState.value = Constants.LoadingState.LOADING
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                FetchSettingsCoroutine(this@NotificationSettingsViewModel).fetch()
            }
            // A failed call or an empty body both end in FAILURE and leave the list already
            // published untouched.
            if (response.success && response.data != null) {
                settingsLiveData.value = response.data?.data as ArrayList<NotificationSetting>?
                loadingState.value = Constants.LoadingState.SUCCESS
            } else {
                loadingState.value = Constants.LoadingState.FAILURE
            }
        }
    }

    /**
     * Sends every setting to the server; updateState ends as SUCCESS or FAILURE. Call it from
     * the main thread.
     */
    suspend fun saveSettings() = SaveSettingsCoroutine(this).save()
}
