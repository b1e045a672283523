/*
 * Sends a notify-me request for one product through the partner repository's network manager and
 * wraps the reply in a NetworkResponse of NotifyProductResponse.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.NotifyProductResponse
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.v2.models.store.ProductNotify

class ProductNotifyCall(private val partnerRepository: PartnerRepository, private val productNotify: ProductNotify) {

    suspend fun execute() = with(partnerRepository) {

        val response = networkManager.execute(
            networkManager.setNotifyProduct(productNotify)
        )

        // When the body is absent, success is false and the message falls back to
        // ResponseErrorMessages for the raw response.
        val body = response.body() as NotifyProductResponse?

        NetworkResponse<NotifyProductResponse>(
            success = body?.status ?: false,
            message = body?.message
                ?: ResponseErrorMessages.messageFor(response)
        )
    }
}
