package com.app.dravano.pelviren.data.repository

import androidx.lifecycle.MutableLiveData
import app.loyalty.api.LoyaltyApi as RestClient
import app.loyalty.api.RestClientHolder
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.data.repositories.BaseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.ui.mapErrors as onError

class CurrenciesRepository private constructor() : BaseRepository() {

    companion object {
        val defaultInstance = CurrenciesRepository()
        /** The same shared repository under the names its callers use. */
        val instance: CurrenciesRepository get() = defaultInstance
        val INSTANCE: CurrenciesRepository get() = defaultInstance
    }

    private val api: RestClient by lazy { RestClientHolder.getRestClient() }

    val currencies = MutableLiveData<List<PelviRenCurrency>>()
    /** The same balances, under the name the exchange centre's observer reads. */
    val currencyBalances: MutableLiveData<List<PelviRenCurrency>> get() = currencies

    /**
     * The SupervisorJob stops one failed refresh from cancelling the scope, so later refreshes can
     * still launch.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Returns a new copy on every read, or an empty list before the first load.
     */
    val currenciesArray get() = ArrayList(currencies.value ?: arrayListOf())

    fun getCurrencyAmount(code: String): Long {
        // Returns 0 both for an unknown code and when no balances have loaded yet.
        return currencies.value?.find { it.currencyCode == code }?.amount ?: 0
    }

    fun loadCurrencies(force: Boolean) = refreshCurrencies(force)

    /**
     * Set after a play, claim, exchange or boost changed the balances, cleared when a screen that
     * shows them opens. Callers set it under several names.
     */
    var isRefreshRequired = false
        private set

    fun setRefreshRequired(required: Boolean) {
        isRefreshRequired = required
    }

    fun setIsNeedToGetBalances(required: Boolean) = setRefreshRequired(required)

    fun setUpdated(updated: Boolean) = setRefreshRequired(updated)

    fun setLoading(loading: Boolean) = setRefreshRequired(loading)

    fun setParentCategory(required: Boolean) = setRefreshRequired(required)

    fun refreshCurrencies(
        force: Boolean = false
    ) {
        // Without force, this fetches only while no value has been posted.
        if (force || currencies.value == null)
            scope.launch {
                responseToFlow { api.getCurrencyBalances() }
                    // Failures are ignored; the current values are kept.
                    .onError { _, _ -> }
                    .collect { currencyBalances ->
                        currencies.postValue(currencyBalances.balance.filter { it.currencyCode != null })
                    }
            }
    }

}
