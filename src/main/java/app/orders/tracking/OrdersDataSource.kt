/*
 * Pages a user's orders of one type from the network for the paging library. Keys are page numbers
 * that start at 1 and only move forward. Each load posts LOADING to the shared loadingState, then
 * SUCCESS, EMPTY or FAILURE. The first page is fetched by a direct execute call, while later pages
 * use the callback form of execute. The page size comes from the paging request.
 */
package app.orders.tracking

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.app.dravano.application.Constants
import com.app.dravano.data.bo.Order
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.UserOrderResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrdersDataSource(private val type: String,
                       private val loadingState: MutableLiveData<Constants.LoadingState>,
                       private val networkManager: NetworkManager = NetworkManager.instance) : PageKeyedDataSource<Int, Order>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Order>) {
        loadingState.postValue(Constants.LoadingState.LOADING)
        val call = networkManager.getUserOrders(1, params.requestedLoadSize, type)
        val response = networkManager.execute(call)
        if (response.isSuccessful) {
            val data = response.body()?.data
            // EMPTY is posted both when the body has no data and when its order list is empty. The
            // state is posted before the results are handed to the callback.
            if (data?.orders.isNullOrEmpty()) {
                loadingState.postValue(Constants.LoadingState.EMPTY)
            } else {
                loadingState.postValue(Constants.LoadingState.SUCCESS)
            }
            data?.let {
                // Page 2 follows only when the server reports more than one page; for example,
                // pageCount 1 ends paging after the first page.
                val nextKey = if (it.pageCount > 1) 2 else null
                callback.onResult(it.orders, null, nextKey)
            }
        } else {
            loadingState.postValue(Constants.LoadingState.FAILURE)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Order>) {
        loadingState.postValue(Constants.LoadingState.LOADING)
        val page = params.key
        val size = params.requestedLoadSize

        val call = networkManager.getUserOrders(page, size, type)
        networkManager.execute(call, object : Callback<UserOrderResponse> {
            override fun onFailure(call: Call<UserOrderResponse>, t: Throwable) {
                loadingState.postValue(Constants.LoadingState.FAILURE)
            }

            override fun onResponse(call: Call<UserOrderResponse>, response: Response<UserOrderResponse>) {
                if (response.isSuccessful) {
                    loadingState.postValue(Constants.LoadingState.SUCCESS)
                    response.body()?.data?.let {
                        val currentKey = params.key
                        // The next key stops at pageCount: with pageCount 3, key 2 yields 3 and
                        // key 3 yields null, which ends paging.
                        val nextKey = if (currentKey != it.pageCount) currentKey + 1 else null
                        callback.onResult(it.orders, nextKey)
                    }
                } else {
                    loadingState.postValue(Constants.LoadingState.FAILURE)
                }
            }
        })
    }

    /**
     * Nothing comes before the first page, since loadInitial passes null as its previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Order>) {
    }
}
