/*
 * Callback that sets a saved basket's status to "Open" through the fragment's view model, and
 * first turns the checkout loading flag off when exactly one basket is listed.
 */
package app.cart

import com.app.dravano.checkout.presentation.ui.view.cart.SavedCartListingFragment
import com.app.dravano.v2.models.order.Basket

internal class ActivateItemRef(
    private val receiver: SavedCartListingFragment
) : Function1<Basket, Unit> {
    override fun invoke(basket: Basket) {
        val basketListing = receiver.viewModel.baskets.value
        if (basketListing != null && basketListing.size == 1) {
            receiver.viewModel.setCheckoutLoading(false)
        }
        receiver.viewModel.changeBasketStatus(
            basket,
            "Open"
        )
    }
}
