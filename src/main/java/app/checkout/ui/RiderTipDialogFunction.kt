/*
 * Opens the tip amount sheet. It builds dialog data from the tip amount, the current basket total
 * and the two integer arguments, wires a save callback and a no-op dismiss, and shows the sheet in
 * the fragment's child fragment manager.
 */
package app.checkout.ui

import android.os.Bundle
import app.checkout.state.RiderTip
import com.app.dravano.checkout.presentation.model.TipDialogData

class RiderTipDialogFunction(private val receiver: CheckoutScreenFragment) : Function3<RiderTip, Int, Int, Unit> {
    override fun invoke(p1: RiderTip, p2: Int, p3: Int) {
        val amount = p1.amount
        val basket = receiver.viewModel.cartRepository.basket.value
        // With no basket or no price, the total falls back to 0.
        val total = basket?.price?.total ?: 0
        val data = TipDialogData(amount, total, p2, p3)
        val onSave = TipSelectionLambda(receiver)
        val onDismiss = NoOpAction
        val dialog = AmountSheetFragment()
        dialog.onTipSelected = onSave
        dialog.onDismissed = onDismiss
        val bundle = Bundle()
        bundle.putParcelable("arg_tip_dialog_data", data)
        dialog.arguments = bundle
        dialog.show(receiver.childFragmentManager, null)
    }
}
