/*
 * Dialog result callback that posts a navigate-to-checkout event with no payload to the cart view
 * model's navigation event, whatever result code arrives.
 */
package app.cart

import app.dialog2.ResultCallback
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment

internal class CheckoutNavigationCallback(
    private val cartFragment: ActiveCartFragment
) : ResultCallback {
    override fun onResult(i: Int, result: Array<Any?>) {
        val fragment = cartFragment
        EventUtils.postEvent(
            "NAVIGATE_TO_CHECK_OUT",
            null,
            fragment.cartViewModel.navigationEvent
        )
    }
}
