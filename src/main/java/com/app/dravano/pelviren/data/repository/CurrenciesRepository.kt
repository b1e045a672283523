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
    }

    private val api: RestClient by lazy { RestClientHolder.getRestClient() }

    val currencies = MutableLiveData<List<PelviRenCurrency>>()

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
