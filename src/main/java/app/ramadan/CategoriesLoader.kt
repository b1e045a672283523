/*
 * Fetches the list of cities through the Ramadan repository and passes each step of the call to
 * the shared view model. loadState shows LOADING when collection starts, FAILURE on an error, and
 * SUCCESS along with the received cities.
 */
package app.ramadan

import app.ui.mapErrors
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.address.City
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import ramadan.requests.FetchCitiesListLambda

class CategoriesLoader(
    private val viewModel: RamadanCategoriesViewModel,
) {
    suspend fun load() {
        // load suspends until the repository flow ends, so it must be called from a coroutine. On
        // failure, cities keeps its previous list.
        viewModel.ramadanRepository.responseToFlow(FetchCitiesListLambda(viewModel.ramadanRepository)::invoke)
            .onStart { viewModel.loadState.value = Constants.LoadingState.LOADING }
            .mapErrors { _, _ ->
                viewModel.loadState.value = Constants.LoadingState.FAILURE
            }.collect(object : FlowCollector<List<City>> {
                override suspend fun emit(value: List<City>) {
                    // Each emitted list sets SUCCESS and replaces cities.
                    viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
                    viewModel.cities.postValue(value)
                }
            })
    }
}
