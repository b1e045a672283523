/*
 * Loads notifications page by page for the paging library, using page numbers as keys and
 * reporting progress through the shared loadingState. loadInitial fetches the first page
 * synchronously with key 1, and loadAfter fetches later pages asynchronously with the key the
 * previous page returned. A next value of 0 from the server becomes a null key, which tells the
 * paging library there are no more pages.
 */
package app.notifications2

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource as KeyedPageSource
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.NotificationsResponse
import com.app.dravano.v2.models.notification.Notification
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationPageKeyedDataSource(private val loadingState: MutableLiveData<Constants.LoadingState>): KeyedPageSource<Int, Notification>() {
    private val networkManager = NetworkManager.instance

    override fun loadAfter(params: KeyedPageSource.LoadParams<Int>, callback: KeyedPageSource.LoadCallback<Int, Notification>) {
        loadingState.postValue(Constants.LoadingState.LOADING)
        networkManager.execute(networkManager.getNotifications(params.key, params.requestedLoadSize), object: Callback<NotificationsResponse> {
            override fun onFailure(call: Call<NotificationsResponse>, t: Throwable) {
                loadingState.postValue(Constants.LoadingState.FAILURE)
            }
            override fun onResponse(
                call: Call<NotificationsResponse>,
                response: Response<NotificationsResponse>
            ) {
                if(response.isSuccessful) {
                    loadingState.postValue(Constants.LoadingState.SUCCESS)
                    // Items are delivered only when the response succeeds and has a data block,
                    // and a missing result list is passed on as an empty page.
                    response.body()?.data?.let {
                        callback.onResult(it.result.orEmpty(), (if(it.next == 0) null else it.next))
                    }
                } else {
                    loadingState.postValue(Constants.LoadingState.FAILURE)
                }
            }
        })
    }

    override fun loadBefore(params: KeyedPageSource.LoadParams<Int>, callback: KeyedPageSource.LoadCallback<Int, Notification>) {

    }

    override fun loadInitial(params: KeyedPageSource.LoadInitialParams<Int>, callback: KeyedPageSource.LoadInitialCallback<Int, Notification>) {
        loadingState.postValue(Constants.LoadingState.LOADING)
        // This one-argument execute returns the response itself instead of taking a callback, so
        // the first page is in hand before loadInitial goes on.
        val response = networkManager.execute(networkManager.getNotifications(1, params.requestedLoadSize))
        if(response.isSuccessful) {
            val responseBody = response.body()
            with(responseBody?.data) {
                // EMPTY is posted when the first page has no items or the body has no data; any
                // data block still reaches onResult, starting at position 0.
                if(this?.result.isNullOrEmpty()) {
                    loadingState.postValue(Constants.LoadingState.EMPTY)
                } else {
                    loadingState.postValue(Constants.LoadingState.SUCCESS)
                }
                this?.let { callback.onResult(it.result.orEmpty(), 0, (if(it.next == 0) null else it.next)) }
            }
        } else {
            loadingState.postValue(Constants.LoadingState.FAILURE)
        }
    }
}
