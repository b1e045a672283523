/*
 * Fetches one page of a store's product listing filtered by facets. The facets are first split
 * into category ids and brand values. The body is then wrapped in a NetworkResponse whose success
 * needs both an HTTP success and a true status.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.StoreProductListingResponse
import com.app.dravano.data.repositories.StoreRepository
import com.app.dravano.v2.models.store.CategoryFacet

class StoreProductListingLambda(
    private val facets: List<CategoryFacet>,
    private val storeRepository: StoreRepository,
    private val storeId: Int,
    private val pageIndex: Int
) {
    suspend fun invoke(): NetworkResponse<APIResponse?> {
        val listCategory = ArrayList<Int>()
        val listBrand = ArrayList<String>()

        // A positive id marks a category facet; any other facet adds its tiles, as a string, to
        // the brands. For example, ids 3, 0 and 7 give categories [3, 7] and one brand entry,
        // while empty facets send both lists empty.
        for (facet in facets) {
            if (facet.id > 0) listCategory.add(facet.id) else listBrand.add("" + facet.tiles)
        }

        val request = storeRepository.networkManager.fetchStoreProductListing(storeId, listCategory, listBrand, pageIndex)
        val response = storeRepository.networkManager.execute(request)
        val searchedProducts = response.body() as StoreProductListingResponse?
        val success = response.isSuccessful && searchedProducts?.status == true
        val message = searchedProducts?.message ?: ResponseErrorMessages.getErrorMessage(response)
        return NetworkResponse(success, message, searchedProducts)
    }
}
