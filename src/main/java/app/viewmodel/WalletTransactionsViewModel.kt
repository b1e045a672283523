/*
 * Holds wallet transaction history as a paged LiveData list, together with filter, search and
 * refresh inputs and a loading state. The first fetchTransactions call builds a
 * WalletTransactionFactory from those inputs and the view model scope. Later calls invalidate the
 * factory's current data source so paging reloads. The currency list is read from
 * CurrenciesRepository on first access.
 */
package app.viewmodel

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder
import app.paging.WalletTransactionFactory
import app.viewmodel2.CombinedLiveData as MergerLiveData
import app.dravano.extensions.LoadingPredicate
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.v2.enums.WalletTransaction
import com.app.dravano.v2.models.WalletTransactionHistory
import kotlinx.coroutines.cancel

class WalletTransactionsViewModel(
    private val walletRepository: WalletRepository = WalletRepository.getInstance()
) : ViewModel() {

    /**
     * Nothing in this class writes it; the instance is handed to the factory, and loadingState
     * exposes it read-only.
     */
    private val fetchingState = MutableLiveData<Constants.LOADING_STATE>()

    /**
     The loading states for this view model
     */
    val loadingState: LiveData<Constants.LOADING_STATE> = fetchingState

    /**
     * This field, searchQuery and refreshTrigger are passed to the factory as LiveData objects, so
     * the factory holds these same instances.
     */
    val transactionTypeFilter = MutableLiveData<WalletTransaction>()

    val searchQuery = MutableLiveData<String>()

    val refreshTrigger = MutableLiveData<Boolean>()

    /**
     * Paged wallet transaction history
     */
    lateinit var pagedTransactions: LiveData<PagedList<WalletTransactionHistory>>

    // The currency tabs are the user's currencies as the hub loaded them.
    private val currencies: ArrayList<PelviRenCurrency> by lazy { CurrenciesRepository.instance.currenciesArray }

    /**
     * Empty until the first fetch; it keeps the factory so later fetches can reach its current
     * data source.
     */
    private val dataSourceFactory: MutableLiveData<WalletTransactionFactory> = MutableLiveData()

    init {
        walletRepository.let {
            val loadingSource = MutableLiveData<Constants.LOADING_STATE>()
            val combinedLiveData = MergerLiveData(false).apply {
                addSource(loadingSource)
            }
            val map = (combinedLiveData).map { LoadingPredicate.LIST_LOADING.apply(it) }
        }
    }

    /**
     * Cancelling viewModelScope also stops coroutines started in the scope the factory was given.
     */
    override fun onCleared() {
        viewModelScope.cancel()
    }

    /**
     * Returns the lazily loaded list itself, so the first call triggers the repository read and
     * all callers share that one list.
     */
    @JvmName("getCurrenciesFunction")
    fun getCurrencies(): ArrayList<PelviRenCurrency> {
        return currencies
    }

    fun fetchTransactions() {
        // Null before the first fetch, and also while the factory has not yet produced a data
        // source.
        val dataSource = dataSourceFactory.value?.dataSourceLiveData?.value
        if (dataSource != null)
            // Invalidation makes the paged list create a fresh data source and reload, while the
            // same pagedTransactions LiveData stays in place.
            dataSource.invalidate()
        else {
                // A new config is built from the shared builder each time this branch runs.
                val config = Constants.paginationConfig.build()

                val factory = WalletTransactionFactory(
                    viewModelScope,
                    fetchingState,
                    transactionTypeFilter,
                    searchQuery,
                    refreshTrigger
                )
                dataSourceFactory.value = factory
                // pagedTransactions is lateinit, so reading it before this assignment throws
                // UninitializedPropertyAccessException. Page fetches run on the IO executor of
                // ArchTaskExecutor.
                pagedTransactions =
                    LivePagedListBuilder(factory, config)
                        .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                        .build()

        }
    }

}
