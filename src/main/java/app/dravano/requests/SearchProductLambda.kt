/*
 * Searches a store's products for a query and page when invoked, returning the API service's
 * result unchanged.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.StoreRepository

class SearchProductLambda(
    private val repository: StoreRepository,
    private val storeId: Int,
    private val query: String,
    private val page: Int
) {
    suspend operator fun invoke() =
        repository.networkManager.apiService.searchProduct(storeId, query, page)
}
