/*
 * Passes the constructor's partner id to the API service's promotions-and-deals call and returns
 * its result unchanged.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.PartnerRepository

/**
 * Request for promotions and deals.
 */
class FetchPromotionsAndDeals(
    private val repository: PartnerRepository,
    private val partnerId: Int
) {
    suspend operator fun invoke() =
        repository.networkManager.apiService.getPromotionsAndDeals(partnerId)
}
