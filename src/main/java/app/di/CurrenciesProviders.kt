/*
 * Returns CurrenciesRepository.defaultInstance directly and, unlike the cart and user providers,
 * never creates one.
 */
package app.di

import com.app.dravano.pelviren.data.repository.CurrenciesRepository

/**
 * Provides the shared currencies repository.
 */
object CurrenciesProviders {

    @JvmStatic
    fun provideCurrenciesRepository(): CurrenciesRepository = CurrenciesRepository.defaultInstance
}
