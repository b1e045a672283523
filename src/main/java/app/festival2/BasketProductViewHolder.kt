/*
 * Declares an open holder whose protected no-argument constructor passes null for both superclass
 * arguments, and whose bind throws NullPointerException on every call.
 */
package app.festival2

import adapters.BasketProductAdapter
import app.databinding.BasketProductItemBinding2
import com.app.dravano.v2.models.order.BasketProduct

open class BasketProductViewHolder protected constructor() :
    BasketProductAdapter.BindingViewHolder<BasketProductItemBinding2>(null, null) {

    // This holder is never bound; binding always fails.
    override fun bind(binding: BasketProductItemBinding2, item: BasketProduct, position: Int) {
        throw NullPointerException()
    }
}
