/*
 * Fetches the reward bazaar listing from the API service and returns the untyped result unchanged.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.RewardsBazaarRepository

class FetchBazaarListingRequest(private val repository: RewardsBazaarRepository) {
    suspend operator fun invoke(): Any? {
        return repository.networkManager.apiService.getBazaarListing()
    }
}
