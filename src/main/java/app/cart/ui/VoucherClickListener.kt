package app.cart.ui

import android.view.View

// Kind 0 comes from the checkout app bar, any other kind from the voucher view,
// whose callback may be unset.
class VoucherClickListener(
    private val onEvent: ((Any?) -> Unit)?,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Kind 0 needs a non-null callback or the click throws; other kinds ignore a missing one.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> onEvent!!(CheckoutEvent.Dismiss)
            else -> onEvent?.invoke(SelectionState.None)
        }
    }
}
