/*
 * Turns quantity picker events for one store item row into basket actions on the adapter's
 * quantityUpdatesCallback. Each event first checks canAddToBasket, and when that fails the picker
 * is reset to the item's stored quantity, undoing the user's change. When the callback is null, no
 * event does anything, not even the reset.
 */
package app.store.ui

import com.app.dravano.v2.models.store.StoreItem
import com.app.dravano.v2.widget.QuantityPicker

class QuantityChangeListener(
    private val holder: StoreItemAdapter,
    private val item: StoreItem,
    private val viewHolder: StoreItemAdapter.ItemViewHolder
) : QuantityPicker.QuantityChangeListener {

    override fun onQuantityChanged(
        quantity: Int
    ) {
        holder.quantityUpdatesCallback?.showQuantityLocked(item, quantity)
    }

    override fun onMinimumQuantityReached(
        quantity: Int
    ) {
        holder.quantityUpdatesCallback?.run {
            if (canAddToBasket()) {
                // A quantity of 1 adds the product; any other value updates the existing basket
                // line by stock record id.
                if (quantity == 1)
                    holder.quantityUpdatesCallback?.addProductToBasket(
                        item,
                        null,
                        viewHolder.adapterPosition
                    )
                else
                    holder.quantityUpdatesCallback?.updateProductFromBasket(
                        item.stockRecordId,
                        quantity,
                        null,
                        viewHolder.adapterPosition
                    )
            } else viewHolder.binding.ivProductQuantityPicker.setQuantity(item.quantity)
        }
    }

    override fun onMaximumQuantityReached(
        quantity: Int
    ) {
        holder.quantityUpdatesCallback?.run {
            if (canAddToBasket()) {
                // Zero removes the line from the basket; any other value updates it by stock
                // record id.
                if (quantity == 0)
                    holder.quantityUpdatesCallback?.deleteProductFromBasket(
                        item,
                        null,
                        viewHolder.adapterPosition
                    )
                else
                    holder.quantityUpdatesCallback?.updateProductFromBasket(
                        item.stockRecordId,
                        quantity,
                        null,
                        viewHolder.adapterPosition
                    )
                // The picker is redrawn with the new quantity and the adapter's restriction flag
                // only when the change was allowed.
                holder.updateQuantityPicker(
                    item,
                    holder.isRestricted,
                    quantity,
                    viewHolder.binding
                )
            }else viewHolder.binding.ivProductQuantityPicker.setQuantity(item.quantity)
        }
    }


}
