package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * An item click listener that accepts any adapter and any item; the listener casts the item.
 */
interface OnItemClickListener : OnAdapterItemClickListener<Any, RecyclerView.Adapter<*>>
