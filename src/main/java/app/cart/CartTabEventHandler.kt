/*
 * Maps a checkout cart type event to the matching tab: the active cart shows the cart tab and the
 * saved cart shows the basket tab. Any other type is ignored.
 */
package app.cart

import com.app.dravano.checkout.presentation.model.CheckoutCartType

class CartTabEventHandler(
    private val cartTabs: CartTabFragment
) : Function1<CheckoutCartType, Unit> {
    override fun invoke(event: CheckoutCartType) {
        when (event) {
            CheckoutCartType.ACTIVE_CART -> cartTabs.showCartTab()
            CheckoutCartType.SAVED_CART -> cartTabs.showBasketTab()
            else -> {}
        }
    }
}
