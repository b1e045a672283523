/*
 * Asks the backend whether the chosen card needs 3DS verification, then either holds the order
 * behind a CVV prompt or places it at once. Loading is shown when the flow starts, and any error
 * is reported through postErrorResponse with the throwable's message.
 */
package app.checkout.tasks

import app.cart.EventUtils
import app.cart.remote.ShouldAskCvv
import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.enums.Payment
import kotlinx.coroutines.flow.onStart

// Check for 3DS/CVV
internal class CvvCheckCoroutine(
    private val viewModel: CheckoutViewModel,
    private val cardId: String,
    private val payment: Payment,
    private val category: PartnerCategory,
    private val params: Map<String, Any>
) {
    suspend fun run() {
        viewModel.cartRepository.responseToFlow({ ShouldAskCvv(viewModel.cartRepository, cardId)() })
            .onStart { viewModel.checkoutStatus.setValue(Constants.LoadingState.LOADING) }
            .onError { _, throwable -> viewModel.postErrorResponse(viewModel, throwable.message) }
            .collect {
                // A null result counts as not required, so the order is placed directly.
                if (it?.is3dsRequired == true) {
                    // The callback receives the same payment, category and params that placeOrder
                    // would otherwise get here.
                    viewModel.ratingPrompt = CheckoutResultCallback(viewModel, payment, category, params)
                    EventUtils.postEvent("ASK_FOR_CVV", null, viewModel.stringResult)
                } else {
                    viewModel.placeOrder(payment, category, params, null)
                }
            }
    }
}
