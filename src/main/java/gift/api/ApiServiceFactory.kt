/*
 * Function object that returns, on each call, the ApiService that RESTClientProvider provides for
 * the ApiService interface.
 */
package gift.api

import com.app.dravano.data.network.ApiService
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider

object ApiServiceFactory : () -> ApiService {
    override fun invoke(): ApiService {
        return RESTClientProvider.provideRESTClient(ApiService::class.java)
    }
}
