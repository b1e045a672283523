/*
 * Invoking this object refreshes currencies with the flag true and returns the result.
 */
package app.viewmodel

import com.app.dravano.pelviren.data.repository.CurrenciesRepository

object CurrenciesRepositoryProvider : () -> Any? {
    override fun invoke(): Any? {
        return CurrenciesRepository.defaultInstance.refreshCurrencies(true)
    }
}
