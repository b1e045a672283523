/*
 * Picks the first one-time or grocery product from each details response and stores it as the view
 * model's single product. It also records that product's max quantity in a value shared at class
 * level. The lookup runs on the IO dispatcher, and invoking this suspends until the response flow
 * ends.
 */
package app.dairy.details

import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyPartnerDetailsResponse
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class OneTimeProductCollector(
    private val responseFlow: Flow<DairyPartnerDetailsResponse>,
    private val viewModel: DairyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        responseFlow
            .map { response ->
                response.products.firstOrNull { it.isOneTimePurchase || it.isGroceryProduct }
            }
            .flowOn(kotlinx.coroutines.Dispatchers.IO)
            .collect(OneTimeProductEmitter(viewModel))
    }

    private class OneTimeProductEmitter(private val viewModel: DairyViewModel) : FlowCollector<DairyProduct?> {
        override suspend fun emit(value: DairyProduct?) {
            // A null result leaves both values as they were.
            if (value != null) {
                viewModel.singleProduct.value = value
                DairyViewModel.highMaxQuantity = value.maxQuantity
            }
        }
    }
}
