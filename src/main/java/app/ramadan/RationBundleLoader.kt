/*
 * Fetches ration bundles for one request through the Ramadan repository. It publishes LOADING,
 * FAILURE or SUCCESS to loadState and the received list to rationBundles.
 */
package app.ramadan

import app.ui.mapErrors
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.ramadan.request.RationBundleRequest
import com.app.dravano.v2.models.ramadan.response.RationBundle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import ramadan.requests.FetchRamadanBundlesLambda

class RationBundleLoader(
    private val viewModel: RamadanCategoriesViewModel,
    private val request: RationBundleRequest,
) {
    suspend fun load() {
        // load suspends while the flow is collected. Every write here uses postValue, so updates
        // reach observers asynchronously. Several updates posted before the main thread runs can
        // collapse into the last one.
        viewModel.ramadanRepository
            .responseToFlow(FetchRamadanBundlesLambda(viewModel.ramadanRepository, request)::invoke)
            .onStart { viewModel.loadState.postValue(Constants.LoadingState.LOADING) }
            .mapErrors { _, _ ->
                viewModel.loadState.postValue(Constants.LoadingState.FAILURE)
            }.collect(object : FlowCollector<List<RationBundle>> {
                override suspend fun emit(value: List<RationBundle>) {
                    viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
                    viewModel.rationBundles.postValue(value)
                }
            })
    }
}
