/*
 * Shows a user's orders in a diffing RecyclerView list with a single row layout whose contents
 * depend on the adapter-wide orderType. On every bind, item clicks are attached to both the row
 * and the reorder button, and the order is pushed into data binding. The reorder button, state
 * label and date are then adjusted by hand. Set clickListener before rows are created, because
 * each holder captures whatever value it holds at that moment.
 */
package app.order.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.BR
import com.app.dravano.R
import app.databinding.OrderItemBinding
import app.ui.DiffRecyclerAdapter
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ClickHandler
import app.ui.adapter.DiffCallbacks
import app.ui.adapter.ItemClickListener
import app.ui.adapter.bindItemClick
import com.app.dravano.data.bo.Order
import com.app.dravano.data.enums.PartnerCategory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OrderHistoryAdapter(context: Context, private val orderType: String) : DiffRecyclerAdapter<Order, RecyclerView.ViewHolder>(context, DiffCallbacks.orderDiffCallback) {

    var clickListener: app.ui.adapter.OnAdapterItemClickListener<Order, OrderHistoryAdapter>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = OrderHistoryViewHolder(this, DataBindingUtil.inflate(inflater, R.layout.list_item_past_order, parent, false),orderType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderHistoryViewHolder)
        val order = (getItem(position) as Order?) ?: return
        holder.bindItemClick(position, order, holder.itemView)
        holder.binding.setVariable(BR.order, order)
        holder.bindItemClick(position, order, (holder.binding as OrderItemBinding).reorderButton)

        // Pending bindings are applied first, so the manual text and visibility changes below land
        // on top of the layout's bound values.
        holder.binding.executePendingBindings()
        // Scheduled lists hide the reorder button with INVISIBLE, so it keeps its space, and show
        // a scheduled state and date; other lists remove the button only for Ramadan partners, and
        // a null partner leaves it visible.
        if(holder.orderType == "scheduled") {
            (holder.binding as OrderItemBinding).reorderButton.visibility = View.INVISIBLE
            (holder.binding as OrderItemBinding).orderState.text = (holder.binding as OrderItemBinding).orderState.context.getString(R.string.scheduled)
            (holder.binding as OrderItemBinding).orderState.visibility = View.VISIBLE
            (holder.binding as OrderItemBinding).orderDate.isVisible = true
            (holder.binding as OrderItemBinding).orderDate.text = order.festivalData?.let {
                holder.itemView.context.getString(R.string.your_order_will_be_delivered_scheduled_iftar, it.festivalInformation?.title, it.festivalInformation?.timeSlots?.time)
            } ?: Calendar.getInstance().apply { timeInMillis = order.promiseTime ?: 0L }.let {
                // Without festival data, the date comes from promiseTime, with a null time falling
                // back to zero millis, formatted in English as abbreviated weekday, 12-hour time
                // with AM/PM, day, full month name and year.
                SimpleDateFormat("EE h:mm a, dd MMMM yyyy", Locale.ENGLISH).format(it.time)
            }
        } else {
            (holder.binding as OrderItemBinding).reorderButton.visibility = if (order.partner?.partnerCategory == PartnerCategory.RAMADAN) View.GONE else View.VISIBLE
        }
    }

    class OrderHistoryViewHolder(adapter: OrderHistoryAdapter, binding: OrderItemBinding, val orderType: String) : BindingViewHolder<Order, OrderItemBinding>(adapter, binding, true) {
        init {
            binding.reorderButton.setOnClickListener(ItemClickListener(adapter, adapter.clickListener))
        }
    }

}
