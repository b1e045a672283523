package app.cart.ui

import android.view.View

// Kind 0 comes from the CNIC view, any other kind opens the rider tip info dialog.
class InfoClickListener(
    private val onAction: () -> Unit,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Both kinds run the same action, and the view is never passed on.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> onAction()
            else -> onAction()
        }
    }
}
