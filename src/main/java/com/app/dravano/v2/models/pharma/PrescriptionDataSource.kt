/*
 * Loads saved prescriptions page by page for the Paging library, starting at page 1 and only
 * appending forward. Each load posts its progress to loadingState. Before a page reaches the
 * callback, syncResults marks every item as uploaded and selects those already in
 * basketPrescriptions.
 */
package com.app.dravano.v2.models.pharma

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.PrescriptionsResponse
import com.app.dravano.v2.models.Prescription

class PrescriptionDataSource(val loadingState: MutableLiveData<Constants.LoadingState>,
                             val basketPrescriptions: MutableLiveData<ArrayList<Prescription>>) : PageKeyedDataSource<Int, Prescription>() {

    val networkManager by lazy { NetworkManager.getInstance() }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Prescription>) {
        loadingState.postValue(Constants.LoadingState.LOADING)
        val response = networkManager.execute(networkManager.getSavedPrescriptions(params.key, params.requestedLoadSize))
        // A failed HTTP response, or a body whose status is not true, posts FAILURE and leaves the
        // callback uncalled.
        if (response.isSuccessful
            && (response.body() as PrescriptionsResponse?)?.status == true) {
            loadingState.postValue(Constants.LoadingState.SUCCESS)
            val data = (response.body() as PrescriptionsResponse?)?.data
            // An empty or missing results list posts EMPTY right after SUCCESS and returns without
            // calling the callback.
            if (data?.results.isNullOrEmpty()) {
                loadingState.postValue(Constants.LoadingState.EMPTY)
                return
            }
            // The next key counts up from the current key instead of taking the server's value.
            // For example, key 2 with nextPage 5 gives 3, while nextPage 0 or null gives null and
            // ends appending.
            val next = if (data?.nextPage == 0 || data?.nextPage == null) null else params.key + 1
            syncResults(data?.results)
            callback.onResult(data?.results ?: emptyList(), next)
        } else {
            loadingState.postValue(Constants.LoadingState.FAILURE)
        }
    }

    /**
     * Nothing loads backwards, because loadInitial always passes null as the previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Prescription>) {
        /* no op */
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Prescription>) {
        loadingState.postValue(Constants.LoadingState.LOADING)
        val response = networkManager.execute(networkManager.getSavedPrescriptions(1, params.requestedLoadSize))
        if (response.isSuccessful
            && (response.body() as PrescriptionsResponse?)?.status == true) {
            loadingState.postValue(Constants.LoadingState.SUCCESS)
            val data = (response.body() as PrescriptionsResponse?)?.data
            if (data?.results.isNullOrEmpty()) {
                loadingState.postValue(Constants.LoadingState.EMPTY)
                return
            }
            syncResults(data?.results)
            // Here the server's nextPage is used directly as the next key; 0 marks the last page.
            callback.onResult(data?.results ?: emptyList(), null, data?.nextPage?.takeIf { it != 0 })
        } else {
            loadingState.postValue(Constants.LoadingState.FAILURE)
        }
    }

    /**
     * Changes the fetched items in place. Basket ids [3, 7] with result ids [1, 3] select only
     * item 3, and a null basket skips selection.
     */
    private fun syncResults(results: List<Prescription>?) {
        results?.forEach { it.isUploaded = true }
        val basket = basketPrescriptions.value
        if (basket != null) {
            val ids = basket.map { it.id }
            results?.filter { ids.contains(it.id) }
                ?.forEach { it.isSelected = true }
        }
    }
}
