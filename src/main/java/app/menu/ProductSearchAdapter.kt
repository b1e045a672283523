/*
 * Shows a menu as one flat list in which each category entry is a header row followed by that
 * category's items, and filters the list by item title. items starts as the full flattened list,
 * and ProductFilter replaces it and calls notifyDataSetChanged. A String entry marks a header row
 * and any other entry an item row. Binding gets quantities, clicks and attach positions through
 * optional callbacks from the caller.
 */
package app.menu

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Filter
import android.widget.Filterable
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.BR
import com.app.dravano.R
import app.dravano.extensions.setPriceWithCurrency
import app.databinding.CategoryHeaderBinding
import app.databinding.RestaurantItemBinding
import com.app.dravano.v2.models.restaurant.Item
import com.app.dravano.v2.models.restaurant.Product

class ProductSearchAdapter(
    val original: List<Product>,
    val categoryItemsEndPositions: List<Int>,
    val quantityProvider: ((Item) -> Int)? = null,
    val onItemClick: ((Item) -> Unit)? = null,
    val onAttached: ((Int) -> Unit)? = null,
    val onResultsChanged: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2
    }

    /**
     * ProductFilter.publishResults swaps this list wholesale. Positions in getItemViewType and
     * onBindViewHolder index this list, not original.
     */
    var items: List<Any> = flattenItems()

    /**
     * For two products with classes A and B holding 2 and 1 items, the result is [A, a1, a2, B,
     * b1], five rows. An empty original gives an empty list.
     */
    fun flattenItems(): List<Any> {
        val result = mutableListOf<Any>()

        original.forEach { group ->
            val groupItems = buildList {
                add(group.productClass) // category header
                addAll(group.products)  // items under that category
            }

            result.addAll(groupItems)
        }

        return result
    }

    /**
     * Created on the first getFilter call and then reused, so every filtering pass shares one
     * Filter.
     */
    private val filterLazy = lazy { ProductFilter(this) }
    override fun getFilter(): Filter = filterLazy.value

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is String) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryHeaderViewHolder -> {
                val header = items[position] as? String
                if (header != null) holder.binding.titleText.text = header
            }

            is ItemViewHolder -> {
                val item = items[position] as? Item ?: return
                with(holder.binding) {
                    // Default UI state
                    cvImage.isVisible = URLUtil.isValidUrl(item.image?.original)
                    setVariable(BR.product, item)
                    btnSoldOut.isVisible = !item.published
                    // The struck-through full price shows only for discounted items, while
                    // priceText always shows the discounted price.
                    itemActualPrice.isVisible = item.prices.hasDiscount

                    // Price + Discount
                    itemActualPrice.setPriceWithCurrency(item.prices.fullPrice)
                    priceText.setPriceWithCurrency(item.prices.discountedPrice)

                    // Xoom Deal Tag
                    if (!item.isXoomDeal())
                        // The drawable is cleared for non-xoom items; xoom items get the layout's
                        // drawable back, which a recycled non-xoom binding may have cleared.
                        itemName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    else holder.dealTag.let { itemName.setCompoundDrawablesRelativeWithIntrinsicBounds(it[0], it[1], it[2], it[3]) }

                    root.setOnClickListener { onItemClick?.invoke(item) }
                    // The border is hidden on a category's last item in the current list.
                    holder.binding.border.isVisible =
                        items.getOrNull(position + 1).let { it != null && it !is String }

                    // Runs only when a quantityProvider was given. For example, quantity 2 shows
                    // the selection marker and "2x", and quantity 0 hides both.
                    quantityProvider?.let { provider ->
                        val quantity = provider(item)

                        holder.binding.viewSelected.isVisible = quantity > ItemViewHolder.DEFAULT_STATE
                        holder.binding.tvQuantity.isVisible = quantity > ItemViewHolder.DEFAULT_STATE

                        // Quantity label, visible only if > 0
                        holder.binding.tvQuantity.text = "${quantity}x"
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Header rows and item rows use separate layouts, matching the type getItemViewType picked
        // from the entry's class.
        return if (viewType == VIEW_TYPE_HEADER) {
            CategoryHeaderViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.category_header, parent, false)
            )
        } else {
            ItemViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.list_item_restaurant_menu, parent, false)
            )
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Reports the row's absoluteAdapterPosition, which RecyclerView sets to NO_POSITION (-1)
        // when the position is unknown.
        onAttached?.invoke(holder.absoluteAdapterPosition)
    }

    class CategoryHeaderViewHolder(val binding: CategoryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ItemViewHolder(val binding: RestaurantItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /** The layout's drawables beside the name (the xoom deal tag), as inflated. */
        val dealTag = binding.itemName.compoundDrawablesRelative

        init {
            // The strike-through flag is added once per holder here rather than on each bind.
            binding.itemActualPrice.paintFlags =
                binding.itemActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        companion object {
            /**
             * A quantity above this value marks an item as already chosen.
             */
            const val DEFAULT_STATE = 0
        }
    }
}
