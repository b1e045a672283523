package app.games.ui2

import com.app.dravano.application.RxBus
import kotlinx.coroutines.delay

class RefreshNotificationsCoroutine {
    // Waits briefly before asking for the notifications to be refreshed
    suspend fun refreshNotifications() {
        // Cancellable suspension. If the caller's scope is cancelled here, the refresh never runs.
        delay(500L)
        RxBus.refreshPelvirenNotifications()
    }
}
