/*
 * Fetches the user's addresses through the repository's network manager and hands the list to the
 * repository for storage when the reply is good. It returns a NetworkResponseState with the HTTP
 * status, the body's status flag, a message and the address data.
 */
package app.dravano.requests

import extensions.errorMessage
import com.app.dravano.data.network.AddressesResponse
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.data.repositories.AddressesRepository

class GetAddressesRequest(
    private val addressesRepository: AddressesRepository
) {
    suspend operator fun invoke(): NetworkResponseState<Any?> {
        val response =
            addressesRepository.networkManager.execute(addressesRepository.networkManager.getAddresses())
        val addressesResponse = response.body() as? AddressesResponse
        val addresses = addressesResponse?.data
        // All three checks must pass, so an HTTP failure, a body whose status is false or a null
        // data field never reaches storeAddressesInBackground.
        if (response.isSuccessful && addressesResponse?.status == true && addresses!=null) {
            addressesRepository.storeAddressesInBackground(addresses.userAddresses)
        }
        // The flags can differ. For example, a normal HTTP reply whose body says status false
        // gives status true and success false.
        val status = response.isSuccessful
        val success = addressesResponse?.status == true
        val message = addressesResponse?.message?:response.errorMessage()
        return NetworkResponseState(status,success,message,addresses)
    }
}
