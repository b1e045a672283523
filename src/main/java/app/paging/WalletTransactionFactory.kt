/*
 * Creates a new WalletTransactionDataSource on each create call, passes it the shared scope,
 * loading state and filter LiveData, and posts it to dataSourceLiveData.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.v2.enums.WalletTransaction
import com.app.dravano.v2.models.WalletTransactionHistory
import kotlinx.coroutines.CoroutineScope

class WalletTransactionFactory(
    private val viewModelScope: CoroutineScope,
    private val loadingState: MutableLiveData<LoadingState>,
    private val transactionFilter: MutableLiveData<WalletTransaction>,
    private val currencyType: MutableLiveData<String>,
    private val isFromPawPoints: MutableLiveData<Boolean>,

): DataSource.Factory<Int, WalletTransactionHistory>() {
    /**
     * Holds the latest source so its owner can call invalidate on it. Paging then calls create
     * again and reloads with the current filters.
     */
    val dataSourceLiveData = MutableLiveData<WalletTransactionDataSource>()
    override fun create(): DataSource<Int, WalletTransactionHistory> {
        // The repository argument is left out, so each source gets the shared default
        // WalletRepository.
        val source = WalletTransactionDataSource(
            loadingState = loadingState,
            viewModelScope = viewModelScope,
            transactionFilter = transactionFilter,
            isFromPawPoints = isFromPawPoints,
            currencyType = currencyType
        )
        dataSourceLiveData.postValue(source)
        return source
    }
}
