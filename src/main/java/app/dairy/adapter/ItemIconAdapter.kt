/*
 * Shows SubscriptionAttribute rows with an icon, a title and a subtitle, diffed by
 * ITEM_DIFF_CALLBACK. Each bind pushes the attribute into the binding and picks the icon source.
 * It also mirrors isEnabled into the row's enabled state and text colors, and installs a
 * DialogActionDispatcher for clicks.
 */
package app.dairy.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.view.setImageUrl
import app.bracket2.DialogActionDispatcher
import com.app.dravano.R
import dairy.benefit.ui.ItemBindingInflater
import app.databinding.ItemSelectorBinding
import subscription.SubscriptionAttribute

class ItemIconAdapter : ListAdapter<SubscriptionAttribute, ItemIconAdapter.IconViewHolder>(ITEM_DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val attr = getItem(position)
        holder.binding.item = attr
        // A non-null iconUrl wins. iconRes is used only when iconUrl is null, and is converted
        // with toInt for setImageResource.
        attr.iconUrl?.let {
            holder.binding.iconView.setImageUrl(it)
        } ?: run {
            attr.iconRes?.let {
                holder.binding.iconView.setImageResource(it.toInt())
            }
        }
        holder.binding.root.apply {
            isEnabled = attr.isEnabled
            // Enabled rows show both texts in colorPrimary and disabled rows in colorTextView.
            // Both colors are set on every bind because holders are recycled.
            holder.binding.subtitleView.setTextColor(ContextCompat.getColor(this.context, if (attr.isEnabled) R.color.colorPrimary else R.color.colorTextView))
            holder.binding.titleView.setTextColor(ContextCompat.getColor(this.context, if (attr.isEnabled) R.color.colorPrimary else R.color.colorTextView))
        }

        holder.binding.root.setOnClickListener(DialogActionDispatcher(attr))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        // The cast fails with ClassCastException if the inflated binding is not an
        // ItemSelectorBinding.
        return IconViewHolder(
            ItemBindingInflater.inflate(parent, "parent", R.layout.list_item_subscription_attribute, parent, false) as ItemSelectorBinding
        )
    }

    class IconViewHolder(val binding: ItemSelectorBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
