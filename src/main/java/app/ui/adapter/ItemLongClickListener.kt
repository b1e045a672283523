package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R

class ItemLongClickListener<M, A : RecyclerView.Adapter<*>>(
    val adapter: A,
    var listener: OnAdapterItemLongClickListener<M, A>? = null
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // Returning false leaves the long press unconsumed when there is no listener, position tag
        // or item.
        listener ?: return false
        val position = view.getTag(R.id.position) as? Int ?: return false
        // A tagged item wins over the adapter's item at that position
        val item = view.getTag(R.id.item)
            ?: (adapter as? ItemClickAdapter<M, *>)?.getItem(position) ?: return false
        // The listener's result decides whether the long press is consumed.
        return listener?.onItemLongClick(adapter, position, item as M) ?: false
    }
}

/**
 * Long-press callback of the adapter helpers; returning true consumes the long press.
 */
interface OnAdapterItemLongClickListener<in M, in A : RecyclerView.Adapter<*>> {
    fun onItemLongClick(adapter: A, position: Int, item: M): Boolean
}
