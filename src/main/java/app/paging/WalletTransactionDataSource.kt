/*
 * Pages a wallet's transaction history from WalletRepository. The filter, currency and paw-points
 * flag are read from LiveData each time a page is fetched. loadInitial fetches offset 1 on its
 * calling thread, loadAfter runs the fetch on Dispatchers.IO inside viewModelScope, and loadBefore
 * loads nothing. Results reach the callback only when the response reports success and carries
 * data, and the server's next value becomes the following key.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.v2.enums.WalletTransaction
import com.app.dravano.v2.models.WalletTransactionHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * When no repository is given, the default reuses WalletRepository.instance, or creates one and
 * stores it there.
 */
class WalletTransactionDataSource(
    private val loadingState: MutableLiveData<LoadingState>,
    private val repository: WalletRepository = WalletRepository.instance ?: WalletRepository().also { WalletRepository.instance = it },
    private val viewModelScope: CoroutineScope,
    private val transactionFilter: MutableLiveData<WalletTransaction>,
    private val isFromPawPoints: MutableLiveData<Boolean>,
    private val currencyType: MutableLiveData<String>
): PageKeyedDataSource<Int, WalletTransactionHistory>() {
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, WalletTransactionHistory>
    ) {
        loadingState.postValue(LoadingState.LOADING)
        // If viewModelScope is cancelled before this finishes, the callback is never called for
        // this page.
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.fetchTransactionHistory(
                transaction = transactionFilter.value,
                query = currencyType.value,
                offset = params.key,
                limit = params.requestedLoadSize,
                forPawPoints = isFromPawPoints.value ?: false
            )
            // Here any non-null data counts as SUCCESS even when it has no results, and success
            // without data counts as EMPTY.
            loadingState.postValue(if(response.data!=null)LoadingState.SUCCESS else if(response.success)LoadingState.EMPTY else LoadingState.FAILURE)
            if (response.success)
                response.data?.let {
                    // a next page of 0 means there are no more pages
                    callback.onResult(it.results, if(it.next!=null && it.next==0) null else it.next )
                }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, WalletTransactionHistory>
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, WalletTransactionHistory>
    ) {
        loadingState.postValue(LoadingState.LOADING)
        // This call is made outside any coroutine, so fetchTransactionHistory is not a suspend
        // function, and loadInitial waits until it returns.
        val response = repository.fetchTransactionHistory(
            transaction = transactionFilter.value,
            query = currencyType.value,
            offset = 1,
            limit = params.requestedLoadSize,
            forPawPoints = isFromPawPoints.value ?: false
        )
        loadingState.postValue(
            when {
                // Order matters: the empty-results check must come before the plain data check, so
                // a first page with zero results shows EMPTY rather than SUCCESS.
                response.data != null && response.data?.results?.size == 0 -> LoadingState.EMPTY
                response.data != null -> LoadingState.SUCCESS
                response.success -> LoadingState.EMPTY
                else -> LoadingState.FAILURE
            }
        )
        if (response.success)
            response.data?.let {
                // The previous key 0 is non-null, so loadBefore may be called, but it loads
                // nothing. A next page of 0 means there are no more pages.
                callback.onResult(it.results, 0, if(it.next!=null && it.next==0) null else it.next)
            }
    }

}
