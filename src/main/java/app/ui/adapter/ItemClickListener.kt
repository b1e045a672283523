/*
 * Click handler shared by adapter rows: it reads the position from the view's R.id.position tag
 * and passes the item to listener.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R

class ItemClickListener<M, A : RecyclerView.Adapter<*>>(
    val adapter: A,
    var listener: OnAdapterItemClickListener<M, A>? = null,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        listener ?: return
        // Views without an Int position tag are ignored, and so are clicks made while no listener
        // is set.
        val position = view.getTag(R.id.position) as? Int ?: return
        // A tagged item wins over the adapter's item at that position
        val item = view.getTag(R.id.item)
            ?: (adapter as? ItemClickAdapter<M, *>)?.getItem(position) ?: return
        listener?.onItemClick(adapter, view, position, item as M)
    }
}
