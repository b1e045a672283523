/*
 * Backs a RecyclerView with a mutable list and routes row clicks and long clicks through one
 * shared handler each, which find the row through a position tag on the clicked view and call a
 * listener if one is set. Deprecated ItemViewHolder subclasses attach both handlers to their item
 * view when built.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.app.dravano.R

abstract class SimpleRecyclerAdapter<M, VH : RecyclerView.ViewHolder>(val context: Context, var items: MutableList<M> = ArrayList()) : RecyclerView.Adapter<VH>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    val clickHandler by lazy { ItemClickHandler(this) }
    private val longClickHandler by lazy { ItemLongClickHandler(this) }

    fun addItems(arr: List<M>) {
        // Appends without notifying the adapter, so the caller must trigger the refresh.
        items.addAll(arr)
    }

    fun isEmpty(): Boolean = items.isEmpty()

    override fun getItemCount(): Int = items.size

    interface OnItemClickListener<M> {
        fun onItemClick(adapter: SimpleRecyclerAdapter<M, *>, position: Int, item: M)
    }

    interface OnItemLongClickListener<M> {
        fun onItemLongClick(adapter: SimpleRecyclerAdapter<M, *>, position: Int, item: M): Boolean
    }

    fun getItem(position: Int): M? {
        return items.getOrNull(position)
    }

    //******************************************************************************************************************
    //************************************************** CLICK HANDLER **************************************************
    //******************************************************************************************************************

    class ItemClickHandler<M>(val adapter: SimpleRecyclerAdapter<M, *>, var listener: OnItemClickListener<M>? = null) : View.OnClickListener {
        override fun onClick(v: View) {
            listener?.apply {
                // The row's position must be stored as an Int under R.id.position; a missing tag
                // becomes -1, which getItem turns into null, so the click is dropped.
                val position = v.getTag(R.id.position) as? Int ?: -1
                adapter.getItem(position)?.also { item ->
                    onItemClick(adapter, position, item)
                }
            }
        }
    }

    class ItemLongClickHandler<M>(val adapter: SimpleRecyclerAdapter<M, *>, var listener: OnItemLongClickListener<M>? = null) : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            // Returns false when there is no listener or no item, leaving the long click
            // unconsumed.
            val longClickListener = listener ?: return false
            val position = v.getTag(R.id.position) as? Int ?: -1
            return adapter.getItem(position)?.let { item ->
                longClickListener.onItemLongClick(adapter, position, item)
            } ?: false
        }
    }

    @Deprecated("Use RecyclerViewHolder or RecyclerViewBindingHolder instead")
    abstract class ItemViewHolder<M>(adapter: SimpleRecyclerAdapter<M, *>, itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Every holder gets the same adapter-wide handler instances, built lazily for the
            // first holder.
            itemView.setOnClickListener(adapter.clickHandler)
            itemView.setOnLongClickListener(adapter.longClickHandler)
        }
    }

}
