/*
 * Requests one page of brand products from the partner repository's API service, passing page and
 * pageSize as given.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.PartnerRepository

class BrandProductsFetchCall(
    private val repository: PartnerRepository,
    private val page: Int, private val pageSize: Int) {
    suspend operator fun invoke() = repository.networkManager.apiService.getBrandProducts(page, pageSize)
}
