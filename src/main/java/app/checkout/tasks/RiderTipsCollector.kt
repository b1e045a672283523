/*
 * Stores each rider tip response in the view model's pricing state, which LoadRiderTipsLambda
 * checks before fetching again.
 */
package app.checkout.tasks

import app.delivery2.RiderTipResponse
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector

class RiderTipsCollector(private val viewModel: CheckoutViewModel) : FlowCollector<RiderTipResponse> {
    override suspend fun emit(value: RiderTipResponse) {
        viewModel.pricingState.value = value
    }
}
