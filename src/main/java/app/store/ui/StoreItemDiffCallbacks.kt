/*
 * DiffUtil callbacks for store item lists.
 */
package app.store.ui

import androidx.recyclerview.widget.DiffUtil
import com.app.dravano.v2.models.store.Product
import com.app.dravano.v2.models.store.StoreItem

object StoreItemDiffCallbacks {

    val DIFF_CALLBACK: DiffUtil.ItemCallback<StoreItem> = object : DiffUtil.ItemCallback<StoreItem>() {
        // Identity requires equal id() and equal isFavorite, so toggling a favorite makes DiffUtil
        // treat the row as a different item.
        override fun areItemsTheSame(oldItem: StoreItem, newItem: StoreItem): Boolean =
            oldItem.id() == newItem.id() && oldItem.isFavorite == newItem.isFavorite

        // Both items are cast to Product, so content equality is Product's equals.
        override fun areContentsTheSame(oldItem: StoreItem, newItem: StoreItem): Boolean =
            oldItem as Product == newItem as Product
    }
}
