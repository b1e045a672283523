/*
 * Opens order tracking for a tapped row: the order number goes to the shared
 * OrdersViewModel.instance, then the activity starts OrderTrackingActivity for a result under
 * SELECTED_ORDER.
 */
package app.dispatch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.OnItemClickListener
import com.app.dravano.data.bo.Order
import com.app.dravano.v2.ui.order.MyOrdersActivity
import com.app.dravano.v2.ui.order.OrderTrackingActivity
import android.content.Intent
import app.orders.tracking.OrdersViewModel

class OrderItemOpenListener(private val fragment: CartFragment) : OnItemClickListener {

    override fun onItemClick(adapter: RecyclerView.Adapter<*>, itemView: View, i: Int, item: Any) {
        val order = item as Order
        // The item must be an Order or the cast throws; the selection is set before the launch.
        OrdersViewModel.instance.selectOrder(order.order.orderNumber)
        fragment.activity?.also {
            it.startActivityForResult(
                Intent(fragment.context, OrderTrackingActivity::class.java),
                MyOrdersActivity.SELECTED_ORDER
            )
        }
    }
}
