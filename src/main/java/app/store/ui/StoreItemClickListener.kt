/*
 * Handles taps on a store item row; the constructor's position chooses which holder callback
 * receives the tap, not a list position.
 */
package app.store.ui

import android.view.View
import com.app.dravano.v2.models.store.StoreItem

internal class StoreItemClickListener(private val holder: StoreItemAdapter.ItemViewHolder, private val storeItem: StoreItem,
                                      private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(position) {
            // 0 goes to the item click and 1 to the share callback. Each branch reads
            // holder.adapterPosition at tap time, so it reflects the row's current place.
            0 -> holder.callback.onItemClick(v, storeItem, holder.adapterPosition)
            1 -> holder.shareCallback.onItemAction(v, storeItem, holder.adapterPosition)
            else -> holder.xoomItemCallback.onItemAction(v, storeItem, holder.adapterPosition)
        }
    }
}
