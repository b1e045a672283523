/*
 * Starts order placement for the chosen payment method. Pantry partners first need an available
 * cart; otherwise checkout is disabled and nothing is placed. Card payments with a card_id extra
 * run a CVV check in the view model's scope, and other methods place the order directly.
 */
package app.checkout.tasks

import androidx.lifecycle.viewModelScope
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.enums.Payment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProcessPaymentLambda(
    private val viewModel: CheckoutViewModel,
    private val payment: Payment,
    private val extras: Map<String, Any?>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Pantry orders can only go ahead while the cart is still available
        if (viewModel.partnerCategory.matches(PartnerCategory.PANTRY.category)) {
            if (!viewModel.checkoutUseCase.isCartAvailable()) {
                viewModel.isCheckoutEnabled.value = false
                return
            }
        }
        // Null when no basket or partner is loaded. The card path then uses the view model's
        // partner category, while placeOrder receives the null.
        val partnerCategory = viewModel.cartRepository.basket.value?.partner?.partnerCategory
        if (payment == Payment.CARD) {
            // A missing or non-string card_id leaves a card payment without any further step.
            val cardId = extras["card_id"] as? String
            if (cardId != null) {
                viewModel.viewModelScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    CvvCheckCoroutine(viewModel, cardId, payment, partnerCategory ?: viewModel.partnerCategory, extras as Map<String, Any>).run()
                }
            }
        } else {
            viewModel.placeOrder(payment, partnerCategory, extras, null)
        }
    }
}
