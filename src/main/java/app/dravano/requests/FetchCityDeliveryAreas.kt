/*
 * Asks the addresses repository's API service for a city's delivery areas, passing both id and
 * name, and returns the untyped result.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.AddressesRepository

class FetchCityDeliveryAreas(
    private val repository: AddressesRepository,
    private val cityId: Int,
    private val cityName: String
) {
    suspend operator fun invoke(): Any? {
        return repository.apiService.fetchCityDeliveryAreas(cityId, cityName)
    }
}
