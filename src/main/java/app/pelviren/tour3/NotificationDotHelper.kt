/*
 * Stores a dot record per notification type through PreferenceUtils, holding the current time in
 * milliseconds and the dot count. Both holders are resolved lazily, only once, by the provider
 * objects, which throw IllegalStateException when the singletons were never set.
 */
package app.pelviren.tour3

import app.dravano.requests.ContextHolder
import app.dravano.requests.SessionManager
import com.app.dravano.pelviren.data.model.common.NotificationDotData
import com.app.dravano.utils.PreferenceUtils

object NotificationDotHelper {
    val sessionRepository: Lazy<SessionManager> =
        lazy(SessionRepositoryProvider)
    val notificationRepository: Lazy<ContextHolder> =
        lazy(NotificationRepositoryProvider)

    fun saveNotificationDot(type: String, dotCount: Int) {
        // Reading the value makes sure the repository has been initialized
        notificationRepository.value
        PreferenceUtils.setNotificationDotData(
            type,
            NotificationDotData(
                System.currentTimeMillis(),
                dotCount,
            )
        )
    }
}
