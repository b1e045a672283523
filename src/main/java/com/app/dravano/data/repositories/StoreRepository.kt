package com.app.dravano.data.repositories

import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.StoreProductListingResponse
import com.app.dravano.v2.models.store.CategoryFacet
import extensions.errorMessage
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

    /** The store's products of the given sub categories, one section per category. */
    suspend fun getStoreList(
        storeId: Int,
        facets: List<CategoryFacet>,
        cityId: Int
    ): NetworkResponse<StoreProductListingResponse> = withContext(dispatcher) {
        val call = networkManager.fetchStoreProductListing(storeId, facets.map { it.id }, null, cityId)
        val response = networkManager.execute(call)
        if (response.isSuccessful) NetworkResponse(true, data = response.body())
        else NetworkResponse(false, response.errorMessage())
    }
}
