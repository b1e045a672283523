package app.di

import com.app.dravano.v2.ui.cart.CartRepository

/**
 * Provides the shared cart repository, creating it on first use.
 */
object CartProviders {

    @JvmStatic
    fun provideCartRepository(): CartRepository =
        CartRepository.instance ?: CartRepository().also { CartRepository.instance = it }
}
