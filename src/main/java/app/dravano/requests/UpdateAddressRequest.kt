/*
 * Sends updated fields for the address with this addressId and reports the result as a
 * NetworkResponseState.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.AddressAddResponse
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.data.repositories.AddressesRepository

class UpdateAddressRequest(
    private val repository: AddressesRepository,
    private val addressId: Int,
    private val params: HashMap<String, Any>
) {
    suspend operator fun invoke(): NetworkResponseState<*> {
        val apiResponse = repository.networkManager.execute(repository.networkManager.updateAddress(addressId, params))
        val data = apiResponse.body() as? AddressAddResponse
        // HTTP success and body status are passed as two separate values rather than combined, so
        // HTTP 200 with status false yields true and false; data is null when the body is not an
        // AddressAddResponse.
        return NetworkResponseState(
            apiResponse.isSuccessful,
            data?.status ?: false,
            data?.message
                ?: ResponseErrorMessages.errorMessage(apiResponse),
            data?.data
        )
    }
}
