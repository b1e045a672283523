package app.ramadan.ui

import com.app.dravano.ui.widgets.MaterialQuantityPicker
import com.app.dravano.v2.models.ramadan.response.RationBundle

/**
 * Passes the picker of one ration bundle row to the adapter's listener: the first unit adds the
 * bundle to the basket, later changes (down to 0) update its basket line.
 */
class QuantityChangeListener(
    private val adapter: RationBundleAdapter,
    private val item: RationBundle,
    private val holder: RationBundleAdapter.RationBundleViewHolder
) : MaterialQuantityPicker.QuantityChangeListener {

    override fun onQuantityUpdated(newQuantity: Int) {
        val listener = adapter.quantityUpdatesCallback
        val recorded = listener.getProductQuantityForRecord(item.stockRecordId)
        // Binding sets the recorded quantity; only a change made on the picker goes on.
        if (newQuantity == recorded) return
        val position = holder.absoluteAdapterPosition
        if (recorded == 0) {
            listener.onItemClick(item, holder.notifyUpdatesCallback, position, newQuantity)
        } else {
            listener.onQuantityChanged(item, newQuantity, holder.notifyUpdatesCallback, position)
        }
    }

    override fun onQuantityIncremented(newQuantity: Int) {
    }

    override fun onMinimumReached(currentQuantity: Int) {
    }

    override fun onMaximumReached(currentQuantity: Int) {
    }
}
