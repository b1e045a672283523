/*
 * Picks the first sample product from each details response and stores it as the view model's
 * sample product. The lookup runs on the IO dispatcher through flowOn, and invoking this suspends
 * until the response flow completes.
 */
package app.dairy.details

import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyPartnerDetailsResponse
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SampleProductCollector(
    private val responseFlow: Flow<DairyPartnerDetailsResponse>,
    private val viewModel: DairyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        responseFlow
            .map { response ->
                response.products.firstOrNull { it.isSample }
            }
            .flowOn(kotlinx.coroutines.Dispatchers.IO)
            .collect(SampleProductEmitter(viewModel))
    }

    private class SampleProductEmitter(private val viewModel: DairyViewModel) : FlowCollector<DairyProduct?> {
        override suspend fun emit(value: DairyProduct?) {
            // Responses without a sample are ignored, so sampleProduct keeps its last value.
            // Unlike the subscription loader, this posts no event.
            if (value != null) {
                viewModel.sampleProduct.value = value
            }
        }
    }
}
