/*
 * Lists an order's lines, inflating either a compact invoice layout or the full product-line
 * layout for every row, depending on the compact flag. Each bind attaches the item click and hands
 * the line to data binding. Only when the binding is an OrderLineBinding does it also load the
 * image, write the quantity, hide the last row's divider and lay out the regular and discounted
 * prices. Each holder keeps its adapter so the bind step can read the current item count.
 */
package app.order.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.BR
import com.app.dravano.R
import app.dashboard3.AppCompatImageViewBinder
import app.databinding.OrderLineBinding
import app.ui.ListRecyclerAdapter
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.bindItemClick
import com.app.dravano.data.entities.OrderLine
import com.app.dravano.utils.DataBindingUtils
import milk.calendar.ColorBinder

class OrderLineListAdapter(context: Context, private val compact: Boolean) : ListRecyclerAdapter<OrderLine, RecyclerView.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = if(compact)
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.invoice_order_line, parent, false)
        else
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_order_product_lines, parent, false)

        return OrderLineListViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderLineListViewHolder)
        // A position outside items yields null and leaves the holder unbound.
        val orderLine = items.getOrNull(position) ?: return
        holder.bindItemClick(position,orderLine,holder.itemView)
        holder.binding.setVariable(BR.orderLine, orderLine)
        holder.binding.executePendingBindings()

        if(holder.binding is OrderLineBinding){

            orderLine.image?.let {
                AppCompatImageViewBinder.loadImage(holder.binding.itemIV, "binding.itemIV", 2131231437, holder.binding.itemIV, it, false, 4)
            }

            holder.binding.itemQuantity.text = holder.binding.itemQuantity.resources.getString(R.string.item_quantity, orderLine.quantity.toString())
            // Only the final row, at position itemCount - 1, loses its divider; with three lines,
            // row 2 hides it.
            holder.binding.divider.visibility = if (position == holder.adapter.itemCount-1) View.GONE else View.VISIBLE

            // When the discounted and regular line prices differ, both are shown: the regular one
            // in itemPrice and the discounted one in itemDiscount, tinted with colorPrimary, so
            // prices of 12 and 10 show as 12 and 10. Equal prices hide itemPrice and put the
            // regular price in itemDiscount.
            if(orderLine.lineDiscountPriceExclusiveTax != orderLine.linePriceExclusiveTax ){
                holder.binding.itemPrice.apply {
                    visibility = View.VISIBLE
                    text = DataBindingUtils.getPriceWithCurrency(holder.binding.itemDiscount.context, orderLine.linePriceExclusiveTax.toFloat())
                }
                holder.binding.itemDiscount.apply {
                    visibility = View.VISIBLE
                    text = DataBindingUtils.getPriceWithCurrency(context, orderLine.lineDiscountPriceExclusiveTax.toFloat())
                    ColorBinder.applyColor(holder.binding.root,R.color.colorPrimary,this)

                }
            } else {
                holder.binding.itemPrice.apply {
                    visibility = View.GONE
                }
                holder.binding.itemDiscount.apply {
                    text = DataBindingUtils.getPriceWithCurrency(context, orderLine.linePriceExclusiveTax.toFloat())
                }
            }

        }



    }

    class OrderLineListViewHolder(val adapter: OrderLineListAdapter, binding: ViewDataBinding) : BindingViewHolder<OrderLine,ViewDataBinding>(adapter, binding, false)

}
