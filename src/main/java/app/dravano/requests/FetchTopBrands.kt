/*
 * Passes the constructor's category id to the API service's top-brands call and returns its result
 * unchanged.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.PartnerRepository

/**
 * Request for top brands.
 */
class FetchTopBrands(
    private val repository: PartnerRepository,
    private val categoryId: Int
) {
    suspend operator fun invoke() =
        repository.networkManager.apiService.getTopBrands(categoryId)
}
