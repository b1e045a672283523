/*
 * Loads referrals page by page for the paging library, running each request in a new IO coroutine.
 * Results are reported through two shared LiveData values: a loading state and the latest raw
 * response. loadInitial and loadAfter build the same repository flow. Small nested function
 * objects set LOADING on start, turn errors into a state, and pass the response to the paging
 * callback. Requests are offset by loadedCount, which each successful response advances by its
 * limit, so the offset depends on earlier loads having completed.
 */
package app.loyalty.referral2

import androidx.lifecycle.MutableLiveData
import app.loyalty.requests.ClaimAmountCoroutine
import app.ui.mapErrors
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.loyalty.model.MyReferralsApiResponse
import com.app.dravano.loyalty.model.Referral
import com.app.dravano.loyalty.repository.LoyaltyRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import androidx.paging.PageKeyedDataSource

class ReferralPageDataSource(
    private val loadingState: MutableLiveData<LoadingState>,
    private val _myReferralsApiResponse: MutableLiveData<MyReferralsApiResponse> = MutableLiveData(),
    private val repository: LoyaltyRepository = LoyaltyRepository.instance
) : PageKeyedDataSource<Int, Referral>() {
    // Offset sent with each request; grows by the limit of every response
    private var loadedCount = 0

    /**
     * The request sends loadedCount, not params.key; the page key only feeds the next key given to
     * the callback.
     */
    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Referral>) {
        // The scope is created per call and not tied to any lifecycle. Because the work runs off
        // the main thread, LiveData is updated with postValue.
        CoroutineScope(Dispatchers.IO).launch(block = {
            repository.responseToFlow { ClaimAmountCoroutine(repository, loadedCount) }.onStart(LoadAfterLoadingStateSetter(loadingState))
                .mapErrors(LoadAfterErrorHandler(loadingState))
                .collect(LoadAfterSuccessCollector(callback, params))
        })
    }

    /**
     * Left empty, so earlier pages are never loaded. The initial callback also passes null as the
     * previous key.
     */
    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Referral>) {
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Referral>) {
        // A fresh source starts with loadedCount at 0, so the first request asks from offset 0.
        CoroutineScope(Dispatchers.IO).launch(block = {
            repository.responseToFlow { ClaimAmountCoroutine(repository, loadedCount) }.onStart(LoadInitialLoadingStateSetter(loadingState))
                .mapErrors(LoadInitialErrorHandler(loadingState))
                .collect(LoadInitialSuccessCollector(callback))
        })
    }

    private class LoadAfterLoadingStateSetter(
        private val loadingState: MutableLiveData<LoadingState>
    ) : suspend (FlowCollector<*>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>) {
            loadingState.postValue(LoadingState.LOADING)
        }
    }

    /**
     * A failed later page resets the state to NONE rather than FAILURE, and the paging callback is
     * not called.
     */
    private class LoadAfterErrorHandler(
        private val loadingState: MutableLiveData<LoadingState>
    ) : (FlowCollector<*>, NetworkErrorResponse?, Throwable) -> Unit {
        override operator fun invoke(
            collector: FlowCollector<*>,
            response: NetworkErrorResponse?,
            throwable: Throwable
        ) {
            this.loadingState.postValue(
                LoadingState.NONE
            )
        }
    }

    private inner class LoadAfterSuccessCollector(
        private val callback: PageKeyedDataSource.LoadCallback<Int, Referral>,
        private val params: PageKeyedDataSource.LoadParams<Int>
    ) : FlowCollector<MyReferralsApiResponse> {
        override suspend fun emit(value: MyReferralsApiResponse) {
            // SUCCESS is posted even when referralList is null. In that case the callback is
            // skipped.
            loadingState.postValue(LoadingState.SUCCESS)
            _myReferralsApiResponse.postValue(value)
            value.referralList?.let { referrals ->
                callback.onResult(
                    referrals,
                    if (referrals.isNotEmpty()) params.key + 1 else null
                )
            }
            // With loadedCount 20 and limit 20, the next request is sent with offset 40. A null
            // limit leaves the offset unchanged, so the same offset would be requested again.
            value.limit?.let { loadedCount += it }
        }
    }

    /**
     * A failed first page posts FAILURE, unlike the NONE posted for later pages.
     */
    private class LoadInitialErrorHandler(
        private val loadingState: MutableLiveData<LoadingState>
    ) : (FlowCollector<*>, NetworkErrorResponse?, Throwable) -> Unit {
        override operator fun invoke(
            collector: FlowCollector<*>,
            response: NetworkErrorResponse?,
            throwable: Throwable
        ) {
            this.loadingState.postValue(
                LoadingState.FAILURE
            )
        }
    }

    private inner class LoadInitialSuccessCollector(
        private val callback: PageKeyedDataSource.LoadInitialCallback<Int, Referral>
    ) : FlowCollector<MyReferralsApiResponse> {
        override suspend fun emit(value: MyReferralsApiResponse) {
            // A non-null myReferral counts as SUCCESS even with an empty list. Otherwise only a
            // non-empty list is SUCCESS, and a null or empty list gives EMPTY.
            if (value.myReferral != null) loadingState.postValue(LoadingState.SUCCESS)
            else if (value.referralList != null && value.referralList?.isNotEmpty() == true)
                loadingState.postValue(LoadingState.SUCCESS)
            else loadingState.postValue(LoadingState.EMPTY)

            _myReferralsApiResponse.postValue(value)
            // The first page is followed by page key 2
            value.referralList?.let { referrals ->
                callback.onResult(
                    referrals,
                    null,
                    if (referrals.isNotEmpty()) 2 else null
                )
            }
            // With limit 10, the first loadAfter request is sent with offset 10.
            value.limit?.let { loadedCount += it }
        }
    }

    private class LoadInitialLoadingStateSetter(
        private val loadingState: MutableLiveData<LoadingState>
    ) :
        suspend (FlowCollector<*>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>) {
            loadingState.postValue(LoadingState.LOADING)
        }
    }

}
