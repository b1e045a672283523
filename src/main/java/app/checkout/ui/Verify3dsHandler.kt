package app.checkout.ui

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import kotlinx.coroutines.launch

internal class Verify3dsHandler(private val viewModel: CheckoutViewModel) :
    Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        // The analytics event is sent only when both the card id and the basket id are non-null.
        // Verification below runs either way.
        viewModel.getSelectedCard().value?.id?.let { cardId ->
            this.viewModel.cartRepository.basket.value?.id?.let { basketId ->
                viewModel.eventManager.logEvent("Checkout_3DS_Status",
                    Bundle().apply{
                        // Maps the callback flag to "Success" when true and "Failure" when false.
                        putString("Checkout_3DS_Status",if (it) "Success" else "Failure")
                        putString("Card_Id",cardId)
                        putLong("Basket_Id",basketId)
                    })
            }
        }
        viewModel.verificationResult.value?.let { event ->
            event.content?.let { verification ->
                this.viewModel.viewModelScope.launch {
                    viewModel.completeVerification(verification, it)
                }
            }
        }
    }
}
