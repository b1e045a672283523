/*
 * Shows ration bundles in a RecyclerView, each with a quantity picker, image, name, item count and
 * price. On every bind a row takes its quantity from the view-model listener, so that listener
 * stays the source of truth. When the basket changes, updateProgress rebinds that row, which reads
 * the fresh quantity. Stock state decides the price area: out-of-stock rows show a red label and
 * hide the struck-out price, while in-stock rows get back the colour that was captured when the
 * holder was created.
 */
package app.ramadan.ui

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ramadan.RamadanCategoriesViewModel
import app.store.ui.BasketUpdateCallback
import app.commonproduct.adapters.ClickHandler
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.setPriceWithCurrency
import app.databinding.QuantityPickerBinding
import com.app.dravano.R
import com.app.dravano.v2.models.ramadan.response.RationBundle

class RationBundleAdapter(
    private val rationBundlesList: List<RationBundle>,
    val quantityUpdatesCallback: RamadanCategoriesViewModel.RationBundleActionListener,
    val onBundleSelected: ((RationBundle) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BasketUpdateCallback {

    /**
     * Rebinding the row rereads the quantity through getProductQuantityForRecord in
     * onBindViewHolder; the increased flag is not used.
     */
    override fun updateProgress(itemPosition: Int, increased: Boolean) {
        this.notifyItemChanged(itemPosition)
    }

    override fun getItemCount() = rationBundlesList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RationBundleViewHolder).apply {
            val item = rationBundlesList[position]
            // The bundle's stored quantity is overwritten with the view model's value for its
            // stock record before the picker reads it.
            item.updateQuantity(quantityUpdatesCallback.getProductQuantityForRecord(item.stockRecordId))
            binding.quantityPicker.quantity = item.getQuantity()
            // Every bind collapses the picker, even when a recycled row was left expanded.
            binding.quantityPicker.setCollapsed(true)
            binding.quantityPicker.isEnabled = item.inStock
            binding.ivPackage.loadImageDefaults(
                item.thumbnail,
                R.drawable.ic_ramadan_box_2
            )
            binding.totalText.text = item.name
            binding.tvItemsCount.text = itemView.context.getString(
                R.string.ramadan_contain_x_items,
                item.bundleItems?.size.toString()
            )
            // A missing price shows as 0 rather than leaving the previous row's text.
            binding.tvDiscountedPrice.setPriceWithCurrency(item.priceToShow ?: .0F)
            binding.tvActualPrice.setPriceWithCurrency(item.price ?: .0F)
            // OR-ing the flag keeps the view's other paint flags. Because every bind sets it,
            // recycled rows stay struck through.
            binding.tvActualPrice.paintFlags =
                (binding.tvActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            binding.tvActualPrice.isVisible = item.hasDiscount
            binding.tvItemsCount.isVisible = !item.bundleItems.isNullOrEmpty()

            // This branch runs after the price text is set, so the out-of-stock label replaces it
            // and also hides the original price even when there is a discount.
            if (!item.inStock) {
                binding.tvActualPrice.isVisible = false
                binding.tvDiscountedPrice.text = itemView.context.getString(R.string.out_of_stock)
                binding.tvDiscountedPrice.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.red_crimson)
                )
            } else {
                // Recycled holders may still carry the red out-of-stock colour, so the colour is
                // restored explicitly.
                binding.tvDiscountedPrice.setTextColor(defaultPriceColors)
            }

            binding.quantityPicker.setOnQuantityChangeListener(
                QuantityChangeListener(
                    this@RationBundleAdapter,
                    item,
                    this
                )
            )

            binding.root.setOnClickListener(
                ClickHandler(
                    this@RationBundleAdapter,
                    item
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RationBundleViewHolder(
            QuantityPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            this
        )
    }

    /**
     * Notification toggles do not change anything in this list.
     */
    override fun toggleNotified(itemPosition: Int, increased: Boolean) {}

    inner class RationBundleViewHolder(
        val binding: QuantityPickerBinding,
        val notifyUpdatesCallback: BasketUpdateCallback
    ) : RecyclerView.ViewHolder(binding.root) {
        val defaultPriceColors = binding.tvDiscountedPrice.textColors
    }
}
