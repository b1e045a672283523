/*
 * Turns a product row's quantity picker limits into basket calls on the adapter's
 * quantityCallback. Reaching the minimum adds the product. Reaching the maximum updates its
 * quantity, or deletes it at zero. When canAddToBasket() refuses, the picker is reset to the
 * item's stored quantity, so the display stays in step with the basket.
 */
package app.store.ui

import com.app.dravano.ui.widgets.MaterialQuantityPicker
import com.app.dravano.v2.models.store.StoreItem

class BasketQuantityListener(
    val adapter: StoreAdapter,
    val item: StoreItem,
    val holder: StoreAdapter.ProductViewHolder
) : MaterialQuantityPicker.QuantityChangeListener {

    /**
     * Only reports the attempted quantity as locked; the basket is left unchanged here.
     */
    override fun onQuantityIncremented(currentQuantity: Int) {
        adapter.quantityCallback.showQuantityLocked(item, currentQuantity)
    }

    override fun onQuantityUpdated(quantity: Int) {
    }

    override fun onMinimumReached(currentQuantity: Int) {
        if (adapter.quantityCallback.canAddToBasket()) {
            // The boolean is true only when the adapter's source is "ProductListing";
            // categoryMapper is optional, so null is passed when it is absent.
            adapter.quantityCallback.addProductToBasket(
                item, adapter,
                holder.absoluteAdapterPosition,
                adapter.recommendationSource,
                adapter.recommendationSource == "ProductListing",
                adapter.categoryMapper?.invoke(item),
                currentQuantity
            )
            holder.setHighlight(true)
        } else {
            holder.binding.quantityPicker.quantity = item.quantity
        }
    }

    override fun onMaximumReached(currentQuantity: Int) {
        if (adapter.quantityCallback.canAddToBasket()) {
            // A reported quantity of 0 removes the line and clears the highlight. Any other value
            // updates the stock record's quantity.
            if (currentQuantity == 0) {
                adapter.quantityCallback.deleteProductFromBasket(
                    item,
                    adapter,
                    holder.absoluteAdapterPosition
                )
                holder.setHighlight(false)
            } else {
                adapter.quantityCallback.updateProductFromBasket(
                    item.stockRecordId,
                    currentQuantity,
                    adapter,
                    holder.absoluteAdapterPosition
                )
            }

            holder.applyQuantityLimit(
                item,
                holder.dangerousAllowed,
                currentQuantity,
                holder.binding
            )
        } else {
            holder.binding.quantityPicker.quantity = item.quantity
        }
    }
}
