package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Receives a click on an adapter item: the adapter, the clicked view, its position and its item.
 */
interface OnAdapterItemClickListener<in M, in A : RecyclerView.Adapter<*>> {
    fun onItemClick(adapter: A, itemView: View, position: Int, item: M)
}
