package app.checkout.ui

import android.content.Intent
import android.view.View

import com.app.dravano.v2.ui.address.ActivityUserAddress

/**
 * Handles the click on the cart address: opens [ActivityUserAddress]
 * when `isGiftBasket` is set, otherwise raises the location selection event.
 */
class CartAddressClickAction(private val fragment: DeliveryOptionsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Gift baskets pick their address on a separate screen. Other baskets use the location
        // dialog.
        if (fragment.viewModel.isGiftBasket()) {
            val intent = Intent(fragment.context, ActivityUserAddress::class.java)
            // These extras tell the address screen it was opened for the cart from checkout.
            intent.putExtra(
                "CART_ADDRESS_FLOW",
                true
            )
            intent.putExtra(
                "SOURCE_ADDRESS_FLOW",
                "Checkout"
            )
            fragment.startActivity(intent)
        } else {
            // Observers of this event show the dialog.
            fragment.viewModel.showLocationSelectionDialogEvent.value =
                true
        }
    }
}
