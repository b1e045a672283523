package basket

import com.app.dravano.v2.models.order.BasketProduct

/**
 * Quantity events of the basket rows.
 */
interface BasketItemListener {

    /** The picker of the row for basket line [productId] settled on a new [quantity] above 0. */
    fun onQuantityChanged(productId: Int, quantity: Int)

    /**
     * The add button of [item]'s row was pressed, [quantity] being the count after it. The cart
     * screen answers this in [onQuantityLocked], where an item whose quantity is locked (a
     * restricted medicine) explains why.
     */
    fun onQuantityIncreased(item: BasketProduct, quantity: Int) = onQuantityLocked(item, quantity)

    fun onQuantityLocked(item: BasketProduct, quantity: Int) {}
}
