package app.festival2

import com.app.dravano.festival.model.response.FestivalCategory
import com.app.dravano.ui.widgets.MaterialQuantityPicker

/**
 * Passes the picker of one festival row to the adapter's listener: 0 removes the category, any
 * other quantity selects it with that quantity. When the listener refuses the category (another
 * one is already chosen), the picker goes back to the recorded quantity.
 */
class QuantityChangeHandler(
    private val holder: FestivalAdapter.QuantityViewHolder,
    private val adapter: FestivalAdapter,
    private val item: FestivalCategory
) : MaterialQuantityPicker.QuantityChangeListener {

    override fun onQuantityUpdated(newQuantity: Int) {
        val listener = adapter.listener ?: return
        val position = holder.absoluteAdapterPosition
        // A recycled holder may now show another item; its old handler ignores the rebind.
        if (adapter.items.getOrNull(position) != item) return
        val recorded = listener.getProductQuantityForRecord(item.id)
        if (newQuantity == recorded) return
        if (newQuantity == 0) {
            listener.onItemRemoved(item, newQuantity, adapter, position)
            holder.updateSelection(false)
        } else if (listener.canAddItem(item)) {
            listener.onQuantityChanged(item, adapter, position, newQuantity)
            holder.updateSelection(true)
        } else {
            holder.binding.quantityPicker.quantity = recorded
        }
    }

    override fun onQuantityIncremented(newQuantity: Int) {
    }

    override fun onMinimumReached(currentQuantity: Int) {
    }

    override fun onMaximumReached(currentQuantity: Int) {
    }
}
