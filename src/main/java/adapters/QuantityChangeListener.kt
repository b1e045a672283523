package adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BasketProductItemBinding3
import com.app.dravano.ui.widgets.MaterialQuantityPicker
import com.app.dravano.v2.models.order.BasketProduct

/**
 * Quantity changes of one deletable basket row. The picker reports a settled increase through
 * onMinimumReached and a settled decrease through onMaximumReached (see IncreaseQuantityAction and
 * DecreaseQuantityAction); a decrease to zero asks the adapter to delete the row. A tap past the
 * limit (onQuantityIncremented) is reported as a locked increase.
 */
class QuantityChangeListener(
    private val adapter: DeletableBasketAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val binding: BasketProductItemBinding3,
) : MaterialQuantityPicker.QuantityChangeListener {

    private val position: Int
        get() = holder.bindingAdapterPosition

    private val product: BasketProduct?
        get() = adapter.items.getOrNull(position)

    override fun onMinimumReached(currentQuantity: Int) = report(currentQuantity)

    override fun onMaximumReached(currentQuantity: Int) {
        if (currentQuantity <= 0) {
            adapter.deleteClick(position)
        } else {
            report(currentQuantity)
        }
    }

    override fun onQuantityIncremented(newQuantity: Int) {
        product?.let { adapter.quantityListener?.onQuantityIncreased(it, newQuantity) }
    }

    override fun onQuantityUpdated(newQuantity: Int) {
        // Fires on every refresh of the picker, including binding; nothing to send.
    }

    private fun report(quantity: Int) {
        val item = product ?: return
        // An unchanged quantity sends no update.
        if (quantity != item.quantity) {
            adapter.quantityListener?.onQuantityChanged(item.id, quantity)
        }
    }
}
