/*
 * Shows active orders in a diffing RecyclerView list, binding each row to its order and a badge
 * flag and reporting taps through the ResultCallback as the order number.
 */
package app.order.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.dravano.extensions.observeClicks
import app.databinding.OrderBinding
import app.ui.DiffRecyclerAdapter
import app.ui.adapter.DiffCallbacks
import com.app.dravano.data.bo.Order
import ui.widgets.callbacks.ResultCallback

class OrderListAdapter(context: Context, private val callback: ResultCallback) : DiffRecyclerAdapter<Order, RecyclerView.ViewHolder>(context, DiffCallbacks.orderDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = OrderViewHolder(DataBindingUtil.inflate(inflater, R.layout.active_orders_view, parent, false), callback)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderViewHolder)
        (getItem(position) as Order?)?.let {order->
            holder.binding.order = order
            // The badge shows only for partners whose category is Ramadan; a missing partner or
            // category gives false.
            val showBadge = order.partner?.partnerCategory?.isRamadan ?: false
            holder.binding.setShowBadge(showBadge)
            // The root view's context is cast to LifecycleOwner, so the list must be hosted where
            // that holds, or binding throws a ClassCastException.
            holder.binding.root.observeClicks(holder.binding.root.context as LifecycleOwner, null, onClick = {
                holder.callback.onResult(order.orderNumber)
            })
        }
    }

    class OrderViewHolder(val binding: OrderBinding, val callback: ResultCallback) : RecyclerView.ViewHolder(binding.root)
}
