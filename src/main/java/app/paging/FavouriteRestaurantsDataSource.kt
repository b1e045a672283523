/*
 * Loads favourite restaurants into a paged list, one server page per key. loadInitial fetches page
 * 1 and waits for the response, loadAfter requests page params.key through a Retrofit Callback,
 * and loadBefore does nothing, so the list only grows forward. Every load posts LOADING, then
 * SUCCESS or FAILURE, to the shared loadingState. After a failure or a null body, no result is
 * delivered.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.RestaurantListResponse
import com.app.dravano.v2.models.food.BasePartner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FavouriteRestaurantsDataSource(
    private val loadingState: MutableLiveData<LoadingState>
): BaseRestaurantDataSource() {
    private val networkManager = NetworkManager.instance

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BasePartner>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BasePartner>
    ) {
        // postValue works from any thread, so these states can be set from wherever the load runs.
        loadingState.postValue(LoadingState.LOADING)
        networkManager.execute(networkManager.fetchFavouriteRestaurants(params.key),
                object : Callback<RestaurantListResponse> {
                    override fun onFailure(call: Call<RestaurantListResponse>, t: Throwable) {
                        loadingState.postValue(LoadingState.FAILURE)
                    }

                    override fun onResponse(call: Call<RestaurantListResponse>, response: Response<RestaurantListResponse>) {
                        if(response.isSuccessful){
                            loadingState.postValue(LoadingState.SUCCESS)
                            response.body()?.data?.let {
                                // With total_page_count 3, key 2 yields next key 3 and key 3
                                // yields null, which ends paging.
                                val nextKey = if (params.key == it.total_page_count) null else params.key + 1
                                callback.onResult(it.partners, nextKey)
                            }
                        }else{
                            loadingState.postValue(LoadingState.FAILURE)
                        }
                    }
                })
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BasePartner>
    ) {
        loadingState.postValue(LoadingState.LOADING)
        val response = networkManager.execute(networkManager.fetchFavouriteRestaurants(1))
        if (response.isSuccessful) {
            loadingState.postValue(LoadingState.SUCCESS)
            response.body()?.data?.let {
                // The >= check also stops paging when page has reached or passed the count. The
                // null previous key marks that nothing comes before page 1.
                val nextKey = if (it.page >= it.total_page_count) null else it.page + 1
                callback.onResult(it.partners, null, nextKey)
            }
        } else {
            loadingState.postValue(LoadingState.FAILURE)
        }
    }
}
