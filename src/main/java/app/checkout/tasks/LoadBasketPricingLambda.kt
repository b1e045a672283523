/*
 * Fetches the delivery state for the current basket and stores it in the view model's order
 * instructions; a null id is passed when no basket is loaded.
 */
package app.checkout.tasks

import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope

class LoadBasketPricingLambda(private val viewModel: CheckoutViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.deliveryDetailsUseCase
        val basketId = viewModel.cartRepository.basket.value?.id
        viewModel.orderInstructions.value = repo.fetchDeliveryState(basketId)
    }
}
