package app.rules

import basket.BasketDialogHelper
import com.app.dravano.v2.models.order.Basket

/** Checks on the cart before checkout. */
object BasketRules {

    /**
     * True when the basket must be reviewed before checkout: its partner can't deliver, or an item
     * carries an error message (BasketDialogHelper's rule, the one its warning dialog follows).
     */
    @JvmStatic
    fun needsReview(basket: Basket): Boolean = BasketDialogHelper.isValidForCheckout(basket)
}
