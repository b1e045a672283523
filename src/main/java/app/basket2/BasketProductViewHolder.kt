/*
 * Basket product row holder for BasketProductBinding5 layouts; bind runs the inherited adapter
 * binding for the position and item first, then works on the binding's product card.
 */
package app.basket2

import adapters.BasketProductAdapter
import app.databinding.BasketProductBinding5
import com.app.dravano.v2.models.order.BasketProduct

class BasketProductViewHolder protected constructor() :
    BasketProductAdapter<BasketProductBinding5?>.BasketProductViewHolder<BasketProductBinding5?>(null) {
    override fun bind(position: Int, item: BasketProduct) {
        super.bind(position, item)

        binding!!.productCard.run {
            throw NullPointerException()
        }
    }
}
