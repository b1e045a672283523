package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose item views report clicks and long clicks through shared helpers. [A] is the
 * adapter type itself, handed back to the listeners.
 */
interface ItemClickAdapter<M, A : RecyclerView.Adapter<*>> {

    /** The click helper set on every item view. */
    fun getFilterHelper(): ItemClickListener<M, A>

    /** The long-click helper set on every item view. */
    fun getSortHelper(): ItemLongClickListener<M, A>

    /** The item at a position, or null. */
    fun getItem(position: Int): M?
}
