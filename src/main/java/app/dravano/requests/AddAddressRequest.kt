/*
 * Sends the caller's params to the address-add call through the repository's network manager and
 * wraps the reply in a NetworkResponseState. The state holds the HTTP outcome, the body's own
 * status flag, a message and the returned Address.
 */
package app.dravano.requests

import extensions.errorMessage
import com.app.dravano.communication.models.Address
import com.app.dravano.data.network.AddressAddResponse
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.data.repositories.AddressesRepository
import java.util.HashMap

class AddAddressRequest(val addressesRepository: AddressesRepository, val params: HashMap<String, Any>) {
    suspend operator fun invoke(): NetworkResponseState<Any?> {
        val response =
            addressesRepository.networkManager.execute(addressesRepository.networkManager.addAddress(params))
        val addOrderResponse = response.body() as? AddressAddResponse
        val details: Address? = addOrderResponse?.data
        // status reflects HTTP success alone, while success needs a body of type
        // AddressAddResponse with status true; a missing or differently typed body gives success
        // false and null details.
        val status = response.isSuccessful
        val success = addOrderResponse?.status == true
        // The body's message is used first, and errorMessage on the response only when the body or
        // its message is null.
        val message = addOrderResponse?.message?:response.errorMessage()
        return NetworkResponseState(status,success,message,details)
    }
}
