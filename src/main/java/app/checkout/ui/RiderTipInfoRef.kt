/*
 * A callback that opens an info dialog showing the current pricing subtitle on the receiver's
 * parent fragment manager. The message is null when no pricing state is present.
 */
package app.checkout.ui

import android.os.Bundle
import app.bottomsheet.options.InfoDialog

class RiderTipInfoRef(private val receiver: CheckoutScreenFragment) : () -> Unit {
    override fun invoke() {
        InfoDialog().apply {
            arguments = Bundle().apply {
                putString(
                    "ARG_MESSAGE",
                    receiver.viewModel.pricingState.value?.subTitle
                )
            }
        }.show(receiver.parentFragmentManager, null)
    }
}
