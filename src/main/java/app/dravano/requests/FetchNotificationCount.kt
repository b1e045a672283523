/*
 * Requests notification counts for the repository's current area and wraps them in a
 * NetworkResponse, which succeeds only when the call succeeds and the body holds data.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.NotificationCounts
import kotlinx.coroutines.coroutineScope

/**
 * Fetches the notification counts.
 */
class FetchNotificationCount(private val repository: UserRepository) {

    suspend operator fun invoke(): NetworkResponse<NotificationCounts?> = coroutineScope {
        val networkManager = repository.networkManager
        val response = networkManager.execute(networkManager.getNotificationCount(repository.areaId))
        val data = response.body()
        val notifCount = data?.data
        // A successful status with a null data field still counts as failure, so callers never get
        // success with null counts.
        if (response.isSuccessful && notifCount != null) {
            NetworkResponse(
                success = true,
                data = notifCount
            )
        } else {
            NetworkResponse(
                success = false,
                message = data?.message ?: ResponseErrorMessages.getErrorMessage(response)
            )
        }
    }
}
