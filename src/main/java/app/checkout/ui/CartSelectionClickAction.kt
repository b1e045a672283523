package app.checkout.ui

import android.view.View

/**
 * Opens the delivery instructions dialog of [DeliveryOptionsFragment] on click.
 */
class CartSelectionClickAction(private val fragment: DeliveryOptionsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // The clicked view is not used.
        fragment.showDeliveryInstructionsDialog()
    }
}
