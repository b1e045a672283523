package extensions

import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ItemClickAdapter

/**
 * Routes clicks and long clicks on the holder's item view to the adapter's helpers.
 */
fun RecyclerView.ViewHolder.attachTo(adapter: ItemClickAdapter<*, *>) {
    itemView.setOnClickListener(adapter.getFilterHelper())
    itemView.setOnLongClickListener(adapter.getSortHelper())
}
