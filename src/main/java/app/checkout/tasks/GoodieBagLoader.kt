/*
 * Loads goodie bags for one basket id as a flow and copies each response into the view model, both
 * as goodieBagResponse and as the list passed to updateGoodieBags.
 */
package app.checkout.tasks

import cart.CartViewModel

import app.cart.remote.GetGoodieBags
import app.ui.mapErrors as onError
import com.app.dravano.checkout.data.model.GoodieBagResponse
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEmpty

class GoodieBagLoader(
    private val viewModel: CartViewModel,
    private val basketId: Long
) {
    suspend fun load() {
        viewModel.cartRepository.responseToFlow({ GetGoodieBags(viewModel.cartRepository, basketId)() })
            .onEmpty {}
            .onError(GoodieBagErrorHandler(viewModel))
            .collect { res ->
                viewModel.goodieBagResponse = res
                // A null response passes null to updateGoodieBags, which is the same result as the
                // error path.
                viewModel.updateGoodieBags(res?.goodieBags)
            }
    }

    private class GoodieBagErrorHandler(
        private val viewModel: CartViewModel
    ) : Function3<FlowCollector<GoodieBagResponse?>, NetworkErrorResponse?, Throwable, kotlin.Unit> {
        override operator fun invoke(
            p1: FlowCollector<GoodieBagResponse?>,
            p2: NetworkErrorResponse?,
            p3: Throwable
        ) {
            // On error, both the stored response and the shown bags are reset to null instead of
            // keeping the results of an earlier load.
            viewModel.goodieBagResponse = null
            viewModel.updateGoodieBags(null)
        }
    }
}
