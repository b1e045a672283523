/*
 * Shows a failed order placement dialog with the given message, a failure icon and a modify order
 * button, in the fragment's child fragment manager, without a tag.
 */
package app.checkout.ui

import app.bottomsheet.options.MessageDialogFragment
import com.app.dravano.R

class ShowMessageDialogAction(
    private val fragment: CheckoutScreenFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        MessageDialogFragment.newInstance(
            fragment.getString(R.string.text_co_order_placement_failed_title),
            message,
            drawableId = R.drawable.ic_failed_transaction,
            positiveText = fragment.getString(R.string.modify_order)
        ).show(fragment.childFragmentManager, null)
    }
}
