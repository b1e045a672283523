/*
 * Holds one LoyaltyApi REST client, created lazily on first access and returned on every later
 * call.
 */
package app.loyalty.api

import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider

object RestClientHolder {
    private val restClient by lazy { RESTClientProvider.provideRESTClient(LoyaltyApi::class.java) }

    @JvmName("getRestClientFunction")
    fun getRestClient(): LoyaltyApi {
        return restClient
    }
}
