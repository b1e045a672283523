package app.di

import com.app.dravano.data.network.NetworkManager

/**
 * Provides the shared network manager.
 */
object NetworkProviders {

    @JvmStatic
    fun provideNetworkManager(): NetworkManager = NetworkManager.instance
}
