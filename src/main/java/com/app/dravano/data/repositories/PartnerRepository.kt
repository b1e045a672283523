/*
 * Loads store and restaurant partner details and sends favourite, basket and back-in-stock
 * requests through NetworkManager. Most calls switch to the injected dispatcher and fold the HTTP
 * result into a NetworkResponse whose message falls back to the response's error message.
 * loadStorePartner instead reports progress through LiveData passed in by the caller. The
 * favourites cache is shared state that every favourite toggle clears. One instance is shared
 * through the companion's getInstance.
 */
package com.app.dravano.data.repositories

import androidx.lifecycle.MutableLiveData
import com.app.dravano.application.Constants
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.UserFavoritesListResponse
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.partner.PartnerInfo
import com.app.dravano.v2.models.store.ProductNotify
import app.dravano.requests.FetchRestaurantDetails
import com.app.dravano.v2.models.restaurant.Restaurant
import com.app.dravano.v2.models.store.StorePartner
import extensions.errorMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import extensions.errors

/**
 * A repository for partner details
 */

class PartnerRepository internal constructor(
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val networkManager: NetworkManager = NetworkManager.getInstance(),
) : BaseRepository() {

    var basePartner: BasePartner? = null

    /** The user's favourites list as last loaded; dropped (null) whenever a favourite flag changes. */
    var cachedFavourites: UserFavoritesListResponse? = null

    /**
     * Posts SKELETON_LOADING, waits for the request in the caller's scope, then posts FAILURE,
     * EMPTY or SUCCESS to [loading].
     */
    suspend fun loadStorePartner(
        map: HashMap<String, Any>,
        scope: CoroutineScope,
        storePartner: MutableLiveData<StorePartner>,
        loading: MutableLiveData<Constants.LoadingState>,
    ) {
        loading.postValue(Constants.LoadingState.SKELETON_LOADING)

        val task = scope.async(CoroutineName("partnerDetailsTask")) {
            // A non-2xx reply and a 2xx reply with no body both give null here, and null becomes
            // FAILURE below.
            networkManager.execute(networkManager.getStorePartner(map))
                .run { if (isSuccessful) body() else null }
        }

        val response = task.await()
        // For example, a null response gives FAILURE, and data with no partner gives EMPTY. Data
        // with a partner is posted and gives SUCCESS.
        val state = when (response) {
            null -> Constants.LoadingState.FAILURE
            else -> response.data.partner?.let { partner ->
                partner.promisedTime = response.data.promisedTime
                // promisedTime comes from the response envelope and is copied onto the partner
                // above, so observers receive it with the partner. On FAILURE or EMPTY,
                // storePartner keeps its previous value.
                storePartner.postValue(partner)
                Constants.LoadingState.SUCCESS
            } ?: Constants.LoadingState.EMPTY
        }

        loading.postValue(state)
    }

    suspend fun toggleFavourite(
        id: Int,
        favouriteStatus: Int,
    ): NetworkResponse<APIResponse> {
        return withContext(dispatcher) {
            val response = networkManager.execute(
                networkManager.toggleFavouriteRestaurant(id, favouriteStatus),
            )
            // Cleared once the call returns, whether or not it succeeded, so the next reader has
            // to reload the favourites.
            cachedFavourites = null

            // status is false when there is no body. The message falls back to the response's
            // error message.
            NetworkResponse(
                response.body()?.status ?: false,
                response.body()?.message ?: response.errorMessage(),
            )
        }
    }

    /** Adds the product to, or removes it from, the user's favourites. */
    suspend fun toggleFavouriteProduct(parameters: HashMap<String, Any>): NetworkResponse<APIResponse> {
        return withContext(dispatcher) {
            val response = networkManager.execute(networkManager.toggleFavouriteProduct(parameters))
            // Cleared for the same reason as in toggleFavourite, since the product toggle also
            // changes the favourites.
            cachedFavourites = null
            NetworkResponse(
                response.body()?.status ?: false,
                response.body()?.message ?: response.errorMessage(),
            )
        }
    }

    /**
     * The defaults read the saved address at call time, so both are null when no address has been
     * set.
     */
    suspend fun fetchPartnerWithAddress(
        map: HashMap<String, Any?>,
        areaId: Int? = UserRepository.getInstance().addressLiveData.value?.areaId,
        id: Int? = UserRepository.getInstance().addressLiveData.value?.id,
        callback: Boolean,
    ) = withContext(dispatcher) {
        // Adds the product in [map] to the basket for the given address; [callback] forces the add.
        val body = HashMap<String, Any>().apply { map.forEach { (key, value) -> if (value != null) put(key, value) } }
        // Null values were dropped from the body above, so {qty=1, note=null} is sent as {qty=1}.
        val response = networkManager.execute(networkManager.apiService.addProductToBasket(areaId, id, callback, true, body))
        val cartResponse = response.body()
        // Keeps the HTTP success apart from the server's own status, and also carries the cart
        // data and any field errors.
        com.app.dravano.data.network.NetworkResponseState(
            response.isSuccessful,
            cartResponse?.status ?: false,
            cartResponse?.message ?: app.dravano.extensions.ResponseErrorMessages.getErrorMessage(response),
            cartResponse?.data,
            response.errors()
        )
    }

    /** The restaurant [slug] for city [cityId] and area [areaId]. */
    suspend fun fetchRestaurantDetail(slug: String, cityId: Int, areaId: Int): NetworkResponse<Restaurant?> =
        withContext(dispatcher) { FetchRestaurantDetails(this@PartnerRepository, slug, cityId, areaId)() }

    /** The restaurant [slug] with its area overwritten by [areaId], as a branch change needs. */
    suspend fun fetchRestaurantDetailUserId(slug: String, areaId: Int): NetworkResponse<Restaurant?> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.overwriteArea(slug, areaId))
        val restaurant = response.body()?.data
        // Success needs both a 2xx reply and non-null data. A 2xx reply with no data is reported
        // as a failure with the server's message.
        if (response.isSuccessful && restaurant != null) NetworkResponse(true, data = restaurant)
        else NetworkResponse(false, response.body()?.message ?: response.errorMessage())
    }

    /** The partner's info for the area; null when the request fails. */
    fun fetchPartnerInfo(partnerId: Int?, areaId: Int): PartnerInfo? =
        networkManager.execute(networkManager.fetchPartnerInfo(partnerId, areaId)).let { if (it.isSuccessful) it.body() else null }

    /** Subscribes the user to the product's back-in-stock notice. */
    suspend fun productNotify(notify: ProductNotify): NetworkResponse<Unit?> = withContext(dispatcher) {
        // Reports success only when the body's status is true.
        val response = networkManager.execute(networkManager.setNotifyProduct(notify))
        NetworkResponse(response.body()?.status ?: false, response.body()?.message ?: response.errorMessage())
    }


    companion object {

        internal var instance: PartnerRepository? = null

        /**
         * Builds a default-constructed repository on the first call and returns that same instance
         * afterwards.
         */
        fun getInstance() = instance ?: PartnerRepository().also { instance = it }
    }
}
