/*
 * Maps navigation event strings from SavedCartFragment to screen changes. It can open the saved
 * cart listing, launch SavedCartDetailActivity through the fragment's result launcher, pop the
 * child back stack, or replace the container with CheckoutScreenFragment on the back stack.
 * Unknown strings are ignored.
 */
package app.cart

import android.content.Intent
import app.checkout.ui.CheckoutScreenFragment
import app.dravano.extensions.replaceFragment
import app.databinding.CheckoutAppBarBinding
import com.app.dravano.v2.ui.activities.SavedCartDetailActivity

class CartEventHandler(val fragment: SavedCartFragment) : (String) -> Unit {
    override fun invoke(event: String) {
        // The checkout case casts the fragment's binding to CheckoutAppBarBinding to find the
        // container, so any other binding type throws.
        when (event) {
            "NAVIGATE_TO_ACTIVE_CART" -> fragment.openSavedCartListing()

            "NAVIGATE_TO_CART_DETAIL" -> fragment.activityResultLauncher.launch(
                Intent(
                    fragment.context,
                    SavedCartDetailActivity::class.java
                )
            )

            "NAVIGATE_TO_CART_FROM_CHECKOUT" -> fragment.childFragmentManager.popBackStack()

            "NAVIGATE_TO_CHECK_OUT" -> fragment.replaceFragment(
                CheckoutScreenFragment(),
                (fragment.binding as CheckoutAppBarBinding).fragmentContainer.id,
                addToBackStack = true, useParentManager = false
            )
        }
    }
}
