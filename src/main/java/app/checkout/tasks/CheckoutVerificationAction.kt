package app.checkout.tasks

import app.ui.mapErrors as onError
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.communication.models.CheckoutVerification

/**
 * Requests the verification of a placed order and hands the resulting orders
 * to the view model; on error the timer is stopped and the error is shown.
 */
class CheckoutVerificationAction(
    private val viewModel: CheckoutViewModel,
    private val verification: CheckoutVerification,
    private val isGeolatchEnabled: Boolean
) {
    /** Executes verification and collects its result. */
    suspend fun execute() {
        // On error the timer is cancelled and orderInProgress cleared before the error is posted,
        // and null emissions are ignored, so onCheckoutSuccess only sees non-null lists.
        viewModel.cartRepository.getOrderVerification(verification.orderNumber, isGeolatchEnabled)
            .onError { _, throwable ->
                viewModel.timerTask.cancel()
                viewModel.orderInProgress.postValue(false)
                viewModel.postErrorResponse(viewModel, throwable.message)
            }
            .collect { list ->
                if (list != null) {
                    viewModel.onCheckoutSuccess(viewModel, list.filterNotNull(), verification.isFoodCart,
                        verification.isMultiAlgoEnabled, verification.payment,
                        verification.orderPreference)
                }
            }
    }
}
