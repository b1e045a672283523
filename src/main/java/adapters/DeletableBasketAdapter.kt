/*
 * Binds basket rows for grocery products inflated from list_item_basket_grocery_product, on top of
 * BasketProductAdapter's shared binding. Its holder adds a separator between plain product rows,
 * shows the price text only when a category is selected, and replaces the base picker setup with
 * one typed to this binding. When showTextQuantity is set, the quantity is shown as plain text
 * instead of the picker. Quantity changes are routed through a QuantityChangeListener built from
 * the adapter, the holder and the binding.
 */
package adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BasketProductItemBinding3
import basket.BasketItemListener
import com.app.dravano.R
import com.app.dravano.v2.models.order.BasketProduct
import compat.ContextColors

class DeletableBasketAdapter(
    context: Context,
    data: MutableList<*>,
    listener: BasketItemListener?,
    collapsible: Boolean = false,
    selectedFlag: Boolean? = false,
    dangerous: Boolean? = false,
    basketCategory: String,
    private val showTextQuantity: Boolean = false,
    val deleteClick: (position: Int) -> Unit,
) : BasketProductAdapter<BasketProductItemBinding3>(
    context,
    data,
    listener,
    collapsible,
    selectedFlag,
    dangerous
) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasketProductViewHolder<BasketProductItemBinding3> {
        val binding =
            DataBindingUtil.inflate<BasketProductItemBinding3>(
                inflater,
                R.layout.list_item_basket_grocery_product,
                parent,
                false
            )
        return DeletableViewHolder(this, binding)
    }

    inner class DeletableViewHolder(
        adapter: DeletableBasketAdapter,
        binding: BasketProductItemBinding3
    ) : BasketProductViewHolder<BasketProductItemBinding3>(
        adapter,
        binding
    ) {
        override fun bindItem(position: Int, basket: BasketProduct) {
            super.bindItem(position, basket)

            // The separator shows only when this row and the next both have a categoryViewType
            // other than 1 and 2; for types 0 then 0 it is visible, 0 then 1 hides it, and the
            // last row, having no next item, never shows one.
            binding.separator.visibility = if (basket.categoryViewType != 1 && basket.categoryViewType != 2 &&

                (items.getOrNull(position + 1) as BasketProduct?)
                    ?.let { it.categoryViewType != 1 && it.categoryViewType != 2 } == true
            ) View.VISIBLE else View.GONE

            // A null or empty selectedCategory hides the price text.
            binding.priceText.visibility = if (basket.selectedCategory.isNullOrEmpty()) View.GONE
            else View.VISIBLE
        }

        override fun bindQuantityPicker(
            binding: BasketProductItemBinding3,
            product: BasketProduct,
            position: Int
        ) {
            // INVISIBLE keeps the picker's space in the layout; the picker is still configured
            // below, so it is ready if shown again.
            if (showTextQuantity) {
                binding.quantityPicker.visibility = View.INVISIBLE
                binding.totalText.text = product.quantity.toString()
                binding.totalText.visibility = View.VISIBLE
            }
            if (!collapsible) {
                binding.quantityPicker.setCollapsed(true)
            }
            // A dangerous product is capped at its current quantity; otherwise resetLimits is used
            // instead of the base class's explicit 0 to Int.MAX_VALUE range.
            if (product.isDangerous(dangerous == true)) {
                binding.quantityPicker.setMaximumQuantityLimit(product.quantity)
            } else {
                binding.quantityPicker.resetLimits()
            }
            // The quantity is set before refreshQuantityView so the picker redraws with this
            // product's value and not one left from a recycled row.
            binding.quantityPicker.quantity = product.quantity
            binding.quantityPicker.refreshQuantityView()
            // A new listener is set on each bind, replacing the one from the row's previous
            // product.
            binding.quantityPicker.setOnQuantityChangeListener(
                QuantityChangeListener(
                    this@DeletableBasketAdapter,
                    this,
                    binding,
                )
            )
            product.also {
                // The subtitle colour follows isDiscountVisible: the primary shade when a discount
                // shows, the alice-blue colour otherwise.
                binding.subtitleText.setTextColor(
                    if (it.isDiscountVisible) ContextColors.getColor(context, R.color.colorPrimaryShade1)
                    else ContextColors.getColor(context, R.color.colorAliceBlue)
                )
            }
        }
    }
}
