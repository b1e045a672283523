/*
 * Backs a RecyclerView with a plain mutable list, appending batches and looking items up by
 * position for the ItemClickAdapter contract, with lazily built helpers like the paged adapter's.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import app.ui.adapter.ItemClickAdapter
import app.ui.adapter.ItemClickListener
import app.ui.adapter.ItemLongClickListener

abstract class ListRecyclerAdapter<M, VH : RecyclerView.ViewHolder>(
        val context: Context,
        val items: MutableList<M> = ArrayList()
) : RecyclerView.Adapter<VH>(), ItemClickAdapter<M, ListRecyclerAdapter<M, VH>> {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    @get:JvmName("filterHelperValue")
    private val filterHelper by lazy { ItemClickListener<M, ListRecyclerAdapter<M, VH>>(this) }
    @get:JvmName("sortHelperValue")
    private val sortHelper by lazy { ItemLongClickListener<M, ListRecyclerAdapter<M, VH>>(this) }

    override fun getFilterHelper() = filterHelper
    override fun getSortHelper() = sortHelper

    fun addItems(arr: List<M>) {
        items.addAll(arr)
        // Rebinds every row, since the appended range isn't reported on its own.
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): M? {
        // Out-of-range positions, including -1, give null rather than throwing.
        return items.getOrNull(position)
    }


    override fun getItemCount(): Int = items.size
}
