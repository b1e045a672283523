package app.notifications2

import androidx.lifecycle.ViewModel
import com.app.dravano.data.network.NetworkManager

/**
 * View model of the notifications list. The list pages through its own data source; the screen
 * uses this model's scope and network manager to mark all notifications as seen.
 */
class NotificationsViewModel : ViewModel() {

    val networkManager = NetworkManager.instance
}
