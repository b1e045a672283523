/*
 * Asks the repository's API service for the cities list and returns that result as is, with no
 * status or message wrapping.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.AddressesRepository

class FetchCitiesListRequest(
    private val addressesRepository: AddressesRepository
) {
    suspend operator fun invoke(): Any? {
        return addressesRepository.apiService.fetchCitiesList()
    }
}
