/*
 * Fetches ration bundles from the Ramadan API service, sending the request object given at
 * construction on every call.
 */
package ramadan.requests

import com.app.dravano.v2.models.ramadan.request.RationBundleRequest
import com.app.dravano.v2.ui.ramadan.domain.repository.RamadanRepository

class FetchRamadanBundlesLambda(private val repository: RamadanRepository,private val request: RationBundleRequest) {
    suspend operator fun invoke() = repository.ramadanApiService.fetchRamadanBundles(request)
}
