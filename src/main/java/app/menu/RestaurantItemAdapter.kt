/*
 * Shows restaurant menu items as fixed-width cards, each bound through data binding with a
 * struck-through full price and a discounted price.
 */
package app.menu

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RestaurantItemBinding
import app.ui.SimpleRecyclerAdapter
import com.app.dravano.R
import com.app.dravano.v2.models.restaurant.Item

class RestaurantItemAdapter(context: Context) : SimpleRecyclerAdapter<Item, RecyclerView.ViewHolder>(context) {
    inner class RestaurantItemViewHolder(adapter: RestaurantItemAdapter, val binding: RestaurantItemBinding) : SimpleRecyclerAdapter.ItemViewHolder<Item>(adapter, binding.root) {
        init {
            // Set once per holder, so recycled holders keep the strike-through without setting it
            // again.
            binding.itemActualPrice.paintFlags = binding.itemActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // A holder not created by onCreateViewHolder below would throw here.
        holder as RestaurantItemViewHolder
        // A null item leaves the holder showing whatever it last displayed.
        val item = getItem(pos) ?: return
        holder.itemView.setTag(com.app.dravano.R.id.position, pos)
        // data binding variable holding the item
        holder.binding.setVariable(33, item)
        // The struck-through full price appears only for discounted items; priceText always shows
        // discountedPrice.
        holder.binding.itemActualPrice.visibility = if (item.prices.hasDiscount) View.VISIBLE else View.GONE

        holder.binding.itemActualPrice.text = holder.itemView.context.getString(R.string.price_text, item.prices.currency, item.prices.fullPrice)
        holder.binding.priceText.text = holder.itemView.context.getString(R.string.price_text, item.prices.currency, item.prices.discountedPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RestaurantItemBinding>(inflater, R.layout.list_item_restaurant_menu, parent, false)
        // Before the parent is measured its width is 0, so the root view's width is used instead.
        // Either way a card takes 40%: for example, 1080 px gives 432.
        val width = if (parent.measuredWidth > 0) parent.measuredWidth else parent.rootView.width
        binding.root.layoutParams.width = (width * 0.4).toInt()
        // Reassigning the same params makes the view apply the changed width.
        binding.root.layoutParams = binding.root.layoutParams
        return RestaurantItemViewHolder(this, binding)
    }
}
