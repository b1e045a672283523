/*
 * Asks the server to remove a product notification and reports only whether it worked, with no
 * data payload.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.v2.models.store.ProductNotify
import kotlinx.coroutines.coroutineScope

/**
 * Removes a product notification.
 */
class RemoveNotifyProduct(
    private val repository: PartnerRepository,
    private val notify: ProductNotify
) {

    suspend operator fun invoke(): NetworkResponse<Unit?> = coroutineScope {
        val networkManager = repository.networkManager
        val response = networkManager.execute(networkManager.removeNotifyProduct(notify))
        val data = response.body()

        // Success comes from the body's status flag alone. A missing body gives false plus a
        // message derived from the raw response.
        NetworkResponse(
            success = data?.status ?: false,
            message = data?.message ?: ResponseErrorMessages.getErrorMessage(response)
        )
    }
}
