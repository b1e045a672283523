/*
 * Sends a favourite toggle with the caller's params through the partner repository's network
 * manager and returns only a status and a message.
 */
package app.dravano.requests

import extensions.errorMessage
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.PartnerRepository

class ToggleFavouriteProductRequest(val partnerRepository: PartnerRepository, val params: HashMap<String, Any>) {
    suspend operator fun invoke(): NetworkResponse<Any?> {
        val response = partnerRepository.networkManager.execute(
            partnerRepository.networkManager.toggleFavouriteProduct(params)
        )
        // status is true only when a body exists with status true; the message is the body's own
        // when present, otherwise errorMessage.
        val status = response.body()?.status==true
        val message = response.body()?.message?:response.errorMessage()
        return  NetworkResponse(status,message)
    }

}
