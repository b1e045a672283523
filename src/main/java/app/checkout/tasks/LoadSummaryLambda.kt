/*
 * Reads delivery instructions data from the delivery details use case and publishes it on the view
 * model's delivery instructions flow.
 */
package app.checkout.tasks

import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope

class LoadSummaryLambda(private val viewModel: CheckoutViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deliveryInstructionsFlow.value = viewModel.deliveryDetailsUseCase.getDeliveryInstructionsData()
    }
}
