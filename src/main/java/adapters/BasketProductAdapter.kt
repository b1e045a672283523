/*
 * Serves as the shared base for basket row adapters: it binds a BasketProduct and display flags
 * into a data-bound row, then wires the row's QuantityPicker to a BasketItemListener. Subclasses
 * must supply onCreateViewHolder and may override bindItem or bindQuantityPicker for their own
 * binding types. The picker callbacks look up the item by the holder's current adapter position
 * when they fire, so rows that move after binding still report the right product.
 */
package adapters

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BasketProductBinding
import app.ui.SimpleRecyclerAdapter
import basket.BasketItemListener
import com.app.dravano.v2.models.order.BasketProduct
import com.app.dravano.v2.widget.QuantityPicker

/**
 * The data list is cast unchecked to MutableList<BasketProduct?>; any element that is not a
 * BasketProduct fails only when it is read.
 */
abstract class BasketProductAdapter<V : ViewDataBinding>(
    context: Context,
    data: MutableList<*>,
    val quantityListener: BasketItemListener?,
    val collapsible: Boolean = false,
    val selectedFlag: Boolean? = false,
    val dangerous: Boolean? = false,
    val skipPickerBinding: Boolean = false
) : SimpleRecyclerAdapter<BasketProduct?, RecyclerView.ViewHolder>(context, data as MutableList<BasketProduct?>) {
    override fun getItemCount(): Int {
        return items.size
    }

    /** Drops the row at [position] once its removal is confirmed. */
    fun removeBasketProductGroup(position: Int) {
        // Out-of-range positions are ignored, so a repeated or late removal does nothing.
        if (position !in items.indices) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BasketProductViewHolder<V>
        // A null element in items throws here, because of the cast to non-null BasketProduct.
        viewHolder.bindItem(position, items[position] as BasketProduct)
    }

    open inner class BasketProductViewHolder<HV : ViewDataBinding>(
        adapter: BasketProductAdapter<*>,
        binding: HV
    ) : SimpleRecyclerAdapter.ItemViewHolder<BasketProduct?>(adapter, binding.root) {
        protected var binding: HV

        init {
            this.binding = binding
        }

        open fun bindItem(position: Int, basket: BasketProduct) {
            // Stores the bound position in the row's tag under the position id, for code that
            // reads the row's position from the view.
            itemView.setTag(com.app.dravano.R.id.position, position)
            binding.setVariable(5, basket)
            binding.setVariable(24, collapsible)
            binding.setVariable(31, selectedFlag)
            binding.executePendingBindings()
            // With skipPickerBinding true, the picker keeps whatever limits and listener it had
            // from its last bind.
            if (!skipPickerBinding) {
                bindQuantityPicker(binding, basket, position)
            }
        }

        /**
         * The base version casts the binding to BasketProductBinding, so a subclass using another
         * binding type must override this or set skipPickerBinding.
         */
        protected open fun bindQuantityPicker(binding: HV, basket: BasketProduct, position: Int) {
            if (!collapsible) {
                (binding as BasketProductBinding).quantityPicker.setCollapsed(true)
            }
            // For a dangerous product the maximum equals the current quantity, so a row holding 3
            // can go down but never above 3; otherwise the range is 0 to Int.MAX_VALUE.
            if (basket.isDangerous(dangerous == true)) {
                (binding as BasketProductBinding).quantityPicker.setMaximumQuantityLimit(
                    basket.quantity
                )
            } else {
                val picker = (binding as BasketProductBinding).quantityPicker
                picker.setMaximumQuantityLimit(Int.MAX_VALUE)
                picker.setMinimumQuantityLimit(0)
            }
            (binding as BasketProductBinding).quantityPicker.quantityListener = (object :
                QuantityPicker.QuantityListener {
                override fun onQuantityChanged(quantity: Int) {
                    // A quantity of 0 or less is not reported; the picker snaps back to 1, so
                    // dropping from 1 to 0 leaves the row at 1.
                    if (quantity > 0) {
                        // Reads the row's current item when the callback fires, not the basket
                        // bound earlier. An unchanged quantity sends no update.
                        if (quantity != (items[bindingAdapterPosition] as BasketProduct).quantity) {
                            quantityListener?.onQuantityChanged(
                                (items[bindingAdapterPosition] as BasketProduct).id,
                                quantity
                            )
                        }
                    } else {
                        (binding as BasketProductBinding).quantityPicker.setQuantity(1)
                    }
                }

                // Increases are forwarded with the product currently at this row, with no check
                // against the old quantity.
                override fun onQuantityIncreased(quantity: Int) {
                    quantityListener?.onQuantityIncreased(
                        items[bindingAdapterPosition] as BasketProduct,
                        quantity
                    )
                }
            })
        }
    }

}
