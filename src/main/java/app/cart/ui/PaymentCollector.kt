/*
 * Forwards each SelectPaymentState from a flow to the checkout payment view while the lifecycle
 * owner is resumed.
 */
package app.cart.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.checkout.state.SelectPaymentState
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutPaymentView
import kotlinx.coroutines.flow.Flow

class PaymentCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val paymentStateFlow: Flow<SelectPaymentState>,
    private val paymentView: CheckoutPaymentView
) {
    suspend fun collectPaymentState() {
        // Collection is cancelled when the lifecycle drops below RESUMED and restarts on each
        // resume, so this call suspends until the lifecycle is destroyed.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            paymentStateFlow.collect { CheckoutPaymentView.handleState(paymentView, it) }
        }
    }
}
