/*
 * Takes each delivery-area list from the search flow, marks the save state as successful and
 * publishes a mutable copy of the list, even when it is empty.
 */
package app.address

import com.app.dravano.v2.models.address.DeliveryArea
import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector(private val viewModel: AddressViewModel) :
    FlowCollector<List<DeliveryArea>> {
    override suspend fun emit(value: List<DeliveryArea>) {
        viewModel.saveState.setValue(Constants.LoadingState.SUCCESS)
        viewModel.areaSearchResults.setValue(value.toMutableList())
    }
}
