/*
 * Looks up delivery areas for a latitude and longitude pair through the repository's network
 * manager. It returns a NetworkResponseState with the HTTP status, the body's status flag, a
 * message and the area data, which is null when the body is absent or of another type.
 */
package app.dravano.requests

import extensions.errorMessage
import com.app.dravano.data.network.DeliveryAreaResponse
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.data.repositories.AddressesRepository

class GetDeliveryAreasRequest(
    private val addressesRepository: AddressesRepository,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke(): NetworkResponseState<Any?> {
        val response =
            addressesRepository.networkManager.execute(addressesRepository.networkManager.getDeliveryAreas(latitude,longitude))
        val deliveryAreaResponse = response.body() as? DeliveryAreaResponse
        val deliveryAreas = deliveryAreaResponse?.data
        // Callers need both flags, because status only says the HTTP call succeeded, not that the
        // server accepted the lookup.
        val status = response.isSuccessful
        val success = deliveryAreaResponse?.status == true
        val message = deliveryAreaResponse?.message?: response.errorMessage()
        return NetworkResponseState(status,success,message,deliveryAreas)
    }
}
