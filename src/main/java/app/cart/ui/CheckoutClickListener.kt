package app.cart.ui

import android.view.View

// Kinds 0 and 1 come from the checkout app bar, kind 2 from the voucher view
// (whose callback may be unset), any other kind forwards the clicked view.
class CheckoutClickListener(
    private val onEvent: ((Any?) -> Unit)?,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Kinds 0, 1 and others need a non-null callback or the click throws; kind 2 ignores a missing
     * callback.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> onEvent!!(CheckoutEvent.BackPressed)
            1 -> onEvent!!(CheckoutEvent.HelpClicked)
            2 -> onEvent?.invoke(SelectionState.Selected)
            else -> onEvent!!(view)
        }
    }
}
