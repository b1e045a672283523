/*
 * Loads restaurant search results page by page, using the request held in searchParamsRequest.
 * Both loads write page and pageSize into that same request object before sending it, so the last
 * values set stay on the LiveData's value. loadInitial posts SKELETON_LOADING and waits for page
 * 1, loadAfter fetches params.key through a Retrofit Callback, and loadBefore is empty. Results
 * and loading states are handled as in the favourites source.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.RestaurantListResponse
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.v2.models.food.BasePartner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchRestaurantsDataSource(
     private val searchParamsRequest: MutableLiveData<SearchRestaurantRequest>,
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
        loadingState.postValue(LoadingState.LOADING)
        // The !! requires the LiveData to hold a request before loading starts; if it is empty,
        // this throws a NullPointerException.
        val request = searchParamsRequest.value!!
        request.pageSize = params.requestedLoadSize
        request.page = params.key
        networkManager.execute(networkManager.searchRestaurants(request),
            object : Callback<RestaurantListResponse> {
                override fun onFailure(call: Call<RestaurantListResponse>, t: Throwable) {
                    loadingState.postValue(LoadingState.FAILURE)
                }

                override fun onResponse(call: Call<RestaurantListResponse>, response: Response<RestaurantListResponse>) {
                    if(response.isSuccessful){
                        loadingState.postValue(LoadingState.SUCCESS)
                        response.body()?.data?.let {
                            // Paging stops only when the key equals total_page_count. With 4
                            // pages, key 3 gives 4 and key 4 gives null.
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
        // The first load posts SKELETON_LOADING instead of LOADING, so observers can tell it apart
        // from later page loads.
        loadingState.postValue(LoadingState.SKELETON_LOADING)
        val request = searchParamsRequest.value!!
        request.page = 1
        request.pageSize = params.requestedLoadSize
        val response = networkManager.execute(networkManager.searchRestaurants(request))
        if (response.isSuccessful) {
            loadingState.postValue(LoadingState.SUCCESS)
            response.body()?.data?.let {
                // If page already reaches or exceeds total_page_count, the next key is null and
                // only this page is shown.
                val nextKey = if (it.page >= it.total_page_count) null else it.page + 1
                callback.onResult(it.partners, null, nextKey)
            }
        } else {
            loadingState.postValue(LoadingState.FAILURE)
        }
    }
}
