/*
 * Callback adapter that passes a chosen local rider tip straight to the checkout view model's
 * applyTipSelection.
 */
package app.checkout.ui

import app.checkout.state.LocalRiderTip
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel

class LocalTipSaveFunction(private val receiver: CheckoutViewModel) : Function1<LocalRiderTip, Unit> {
    override fun invoke(p1: LocalRiderTip) {
        receiver.applyTipSelection(p1)
    }
}
