/*
 * Shows basket products as read-only rows inflated from list_item_inventory_popups. Each bind
 * first runs the shared bindItemView helper on the row, then sets the product into the data
 * binding and applies it at once. The row holder passes false to AdapterViewHolder and keeps the
 * typed binding so the bind step can reach it.
 */
package adapters

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BasketProductItemBinding
import app.ui.ListRecyclerAdapter
import app.ui.adapter.AdapterViewHolder
import com.app.dravano.R
import com.app.dravano.v2.models.order.BasketProduct
import viewholders.bindItemView

class BasketProductListAdapter(
    context: Context,
    data: MutableList<*>
) : ListRecyclerAdapter<BasketProduct, RecyclerView.ViewHolder>(context, data as MutableList<BasketProduct>) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BasketProductListViewHolder
        val basket = items[position] as BasketProduct
        // bindItemView runs before the binding variable is set, so anything the binding writes to
        // the same views replaces what the helper set.
        bindItemView(viewHolder, position, basket, viewHolder.itemView)
        viewHolder.binding.setVariable(5, basket)
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<BasketProductItemBinding>(
                inflater,
                R.layout.list_item_inventory_popups,
                parent,
                false
            )
        return BasketProductListViewHolder(this, binding)
    }

    inner class BasketProductListViewHolder(
        adapter: BasketProductListAdapter,
        val binding: BasketProductItemBinding
    ) : AdapterViewHolder<BasketProduct>(adapter, binding.root, false)
}
