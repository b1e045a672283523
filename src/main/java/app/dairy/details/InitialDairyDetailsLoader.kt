/*
 * Turns each details response into its subscription product and passes it to the view model, then
 * signals that the initial details are set. The response flow and the product lookup run on the IO
 * dispatcher through flowOn, while emit runs in the caller's context. Invoking this suspends until
 * the response flow completes.
 */
package app.dairy.details

import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyPartnerDetailsResponse
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyProduct
import app.cart.EventUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class InitialDairyDetailsLoader(
    private val responseFlow: Flow<DairyPartnerDetailsResponse>,
    private val viewModel: DairyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        responseFlow
            .map { response ->
                // The subscription product is the one that is neither a sample, a one-time purchase nor a grocery product
                response.products.firstOrNull { !it.isSample && !it.isOneTimePurchase && !it.isGroceryProduct }
            }
            .map { product -> product }
            .flowOn(kotlinx.coroutines.Dispatchers.IO)
            .collect(InitialDairyDetailsEmitter(viewModel))
    }

    private class InitialDairyDetailsEmitter(private val viewModel: DairyViewModel) : FlowCollector<DairyProduct?> {
        override suspend fun emit(value: DairyProduct?) {
            if (value != null) {
                viewModel.subscriptionProduct.value = value
                // This value is set on the class rather than on this instance, so every
                // DairyViewModel instance shares it.
                DairyViewModel.lowMaxQuantity = value.maxQuantity
            }
            // This event is posted for every response, even when no subscription product was
            // found, so listeners cannot assume that subscriptionProduct changed.
            EventUtils.postEvent("setInitialDairyDetails", null, viewModel.navigationEvent)
        }
    }
}
