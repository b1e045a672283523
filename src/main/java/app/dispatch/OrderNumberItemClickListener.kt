/*
 * Opens tracking for a tapped active order by passing its number to openOrderTracking; the item
 * must be an Order or the cast throws.
 */
package app.dispatch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.OnItemClickListener
import com.app.dravano.data.bo.Order

class OrderNumberItemClickListener(private val fragment: ActiveOrdersFragment) : OnItemClickListener {

    override fun onItemClick(adapter: RecyclerView.Adapter<*>, itemView: View, i: Int, item: Any) {
        ActiveOrdersFragment.openOrderTracking(fragment, (item as Order).order.orderNumber)
    }
}
