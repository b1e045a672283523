/*
 * Saves the given delivery instructions for the current basket along with the notifyPartner flag.
 * The returned result goes into the view model's order instructions, the same field
 * LoadBasketPricingLambda fills.
 */
package app.checkout.tasks

import com.app.dravano.checkout.presentation.model.DeliveryInstructionsDialogData
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope

class SaveDeliveryInstructionsLambda(
    private val viewModel: CheckoutViewModel,
    private val instructions: DeliveryInstructionsDialogData,
    private val notifyPartner: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.deliveryDetailsUseCase
        // Null when no basket is loaded; it is still passed on.
        val basketId = viewModel.cartRepository.basket.value?.id
        viewModel.orderInstructions.value = repo.saveDeliveryInstructions(instructions, basketId, notifyPartner)
    }
}
