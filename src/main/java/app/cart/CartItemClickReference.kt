/*
 * Adapts a saved-cart listing fragment into a basket click callback that opens the clicked
 * basket's detail through its view model.
 */
package app.cart

import com.app.dravano.checkout.presentation.ui.view.cart.SavedCartListingFragment
import com.app.dravano.v2.models.order.Basket

class CartItemClickReference(private val receiver: SavedCartListingFragment) :
    Function1<Basket, Unit>
{
    override operator fun invoke(basket: Basket)
    {
        receiver.viewModel.openBasketDetail(basket)
    }
}
