/*
 * Searches one city's delivery areas for a query and feeds the outcome into the view model. The
 * request is wrapped as a flow, loading is marked when collection starts, failures go to the error
 * handler and result lists go to the result collector.
 */
package app.address

import kotlinx.coroutines.flow.onStart
import app.dravano.requests.FetchCityDeliveryAreas
import com.app.dravano.milkVertical.data.network.ApiResponse
import com.app.dravano.v2.models.address.DeliveryArea
import app.ui.mapErrors

class AddressSearchCollector(
    private val viewModel: AddressViewModel,
    private val cityId: Int,
    private val searchQuery: String
) {
    suspend operator fun invoke() {
        val flow = viewModel.addressesRepository.responseToFlow {
            FetchCityDeliveryAreas(viewModel.addressesRepository, cityId, searchQuery)() as ApiResponse<List<DeliveryArea>>
        }
        flow.onStart { SearchLoadingStarter(viewModel)() }
            .mapErrors(SearchErrorHandler(viewModel))
            .collect(SearchResultCollector(viewModel))
    }
}
