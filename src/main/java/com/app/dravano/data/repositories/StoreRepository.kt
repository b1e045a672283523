package com.app.dravano.data.repositories

import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.StoreProductListingResponse
import com.app.dravano.v2.models.store.CategoryFacet
import app.dravano.requests.StoreProductListingLambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Defaults to the shared NetworkManager and the IO dispatcher.
 */
class StoreRepository internal constructor(
    val networkManager: NetworkManager = NetworkManager.getInstance(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseRepository() {

    /**
     * The store's products of the given sub categories, one section per category (the first
     * commit's StoreProductListingLambda: brand facets go as tiles). [cityId] is sent as area_id, as
     * the first commit's listing loader and NetworkManager do.
     */
    suspend fun getStoreList(
        storeId: Int,
        facets: List<CategoryFacet>,
        cityId: Int
    ): NetworkResponse<StoreProductListingResponse> = withContext(dispatcher) {
        val response = StoreProductListingLambda(facets, this@StoreRepository, storeId, cityId).invoke()
        NetworkResponse(response.success, response.message, response.data as StoreProductListingResponse?)
    }
}
