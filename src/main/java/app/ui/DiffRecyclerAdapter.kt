/*
 * Backs a RecyclerView with a paged list whose changes are diffed by the given callback, and fills
 * the ItemClickAdapter contract with two lazily built helpers. setListener stores the listener on
 * the filter helper, creating that helper on first use.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.adapter.ItemClickAdapter
import app.ui.adapter.ItemClickListener
import app.ui.adapter.ItemLongClickListener
import app.ui.adapter.OnAdapterItemClickListener

import androidx.paging.PagedListAdapter

abstract class DiffRecyclerAdapter<M, VH : RecyclerView.ViewHolder>(
        context: Context,
        diffCallback: DiffUtil.ItemCallback<M>
) : PagedListAdapter<M, VH>(diffCallback), ItemClickAdapter<M, DiffRecyclerAdapter<M, VH>> {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Renames the generated getter so it doesn't clash on the JVM with the getFilterHelper
     * override below; the sort helper does the same.
     */
    @get:JvmName("filterHelperValue")
    private val filterHelper by lazy { ItemClickListener<M, DiffRecyclerAdapter<M, VH>>(this) }
    @get:JvmName("sortHelperValue")
    private val sortHelper by lazy { ItemLongClickListener<M, DiffRecyclerAdapter<M, VH>>(this) }

    override fun getFilterHelper() = filterHelper
    override fun getSortHelper() = sortHelper

    fun setListener(listener: OnAdapterItemClickListener<M, DiffRecyclerAdapter<M, VH>>) {
        filterHelper.listener = listener
    }

    public override fun getItem(position: Int): M? {
        return super.getItem(position)
    }

}
