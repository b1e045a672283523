/*
 * On RESULT_OK from a dialog, turns checkout loading on and then asks the view model to change the
 * given basket's status to "Saved". Any other result does nothing.
 */
package app.cart

import app.dialog2.ResultCallback
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment
import com.app.dravano.v2.models.order.Basket

internal class SaveBasketCallback(
    private val cartFragment: ActiveCartFragment,
    private val basket: Basket
) : ResultCallback {
    override fun onResult(i: Int, result: Array<Any?>) {
        if (i == android.app.Activity.RESULT_OK) {
            val fragment = cartFragment
            cartFragment.cartViewModel.setCheckoutLoading(true)
            fragment.cartViewModel.changeBasketStatus(basket, "Saved")
        }
    }
}
