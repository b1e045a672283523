/*
 * Pages the user's reviews for the paging library, twenty per page, and reports progress through
 * the shared loadingState LiveData. loadInitial waits for page 1 on the calling thread. loadAfter
 * queues an asynchronous call and answers through its Retrofit callback. loadBefore does nothing,
 * so paging only moves forward. The paging library calls loadInitial first, then calls loadAfter
 * with the key each result handed back.
 */
package app.orders.tracking

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.UserReviewResponse
import com.app.dravano.v2.models.reviews.OrderReview
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReviewDataSource(val loadingState: MutableLiveData<LoadingState>) : ReviewPagedDataSource() {

    val networkManager: NetworkManager = NetworkManager.getInstance()
    /**
     * Sent as the page size with every request, for the first page and for later pages.
     */
    val pageSize: Int = 20

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, OrderReview>
    ) {
        loadingState.postValue(LoadingState.LOADING)
        networkManager.execute(
            networkManager.getUserReviews(page = params.key, pageSize = pageSize),
            object : Callback<UserReviewResponse> {
                // On a transport failure the callback is not invoked, so no page is delivered for
                // this key.
                override fun onFailure(call: Call<UserReviewResponse>, t: Throwable) {
                    loadingState.postValue(LoadingState.FAILURE)
                }

                override fun onResponse(call: Call<UserReviewResponse>, response: Response<UserReviewResponse>) {
                    if (response.isSuccessful) {
                        loadingState.postValue(LoadingState.SUCCESS)
                        val userReviewResponse = response.body()
                        val data = userReviewResponse?.data

                        if (data != null) {
                            // A next page of 0 or none means this was the last page
                            val nextKey = if (data.next != 0 && data.next != null) {
                                // For example, with params.key 3 and a non-zero next, the
                                // following request asks for page 4.
                                params.key + 1
                            } else {
                                null
                            }

                            callback.onResult((data.reviews), nextKey)
                        }
                    } else {
                        loadingState.postValue(LoadingState.FAILURE)
                    }
                }
            }
        )
    }

    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, OrderReview>
    ) {
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, OrderReview>
    ) {
        loadingState.postValue(LoadingState.LOADING)
        // This call blocks the thread the paging library runs loadInitial on until the reply
        // arrives.
        val response = networkManager.execute(networkManager.getUserReviews(page = 1, pageSize = pageSize))
        if (response.isSuccessful) {
            loadingState.postValue(LoadingState.SUCCESS)
            val data = response.body()?.data
            val userReviews = data?.reviews
            // A missing or empty review list posts EMPTY and delivers no result to callback.
            if (userReviews.isNullOrEmpty()) {
                loadingState.postValue(LoadingState.EMPTY)
            } else {
                loadingState.postValue(LoadingState.SUCCESS)
                if (data != null) {
                    // The server's next value becomes the key for the first loadAfter, a next of
                    // 0 ending paging as in loadAfter. Later keys come from params.key plus one.
                    callback.onResult(data.reviews, null, data.next?.takeIf { it != 0 })
                }
            }
        } else {
            // An unsuccessful HTTP reply only posts FAILURE; callback is not called.
            loadingState.postValue(LoadingState.FAILURE)
        }
    }

}
