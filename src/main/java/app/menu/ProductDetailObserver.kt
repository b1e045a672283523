/*
 * Fills the product detail sheet's views from a selected item, or closes the sheet when a close
 * event arrives; `kind` picks which of the two it does. The sheet registers two instances in
 * onViewCreated: kind 0 on restaurantItemLiveData and kind 1 on closeDetailEvent. Both use the
 * sheet's mBinding and adapter, so they must only receive values after the sheet has inflated its
 * binding.
 */
package app.menu

import android.view.View
import androidx.activity.PostedUiAction
import androidx.lifecycle.Observer
import app.dravano.extensions.loadImage
import app.databinding.PaymentOptionBinding
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.v2.models.restaurant.Item

class ProductDetailObserver(
    private val owner: ProductDetailSheet,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0 expects an Item or null, and every other kind expects a non-null SingleEvent.
            0 -> onSelectedItem(owner, value as Item?)
            else -> onCloseRequested(owner, value as SingleEvent<*>)
        }
    }

    private fun onSelectedItem(owner: ProductDetailSheet, item: Item?) {
        // A null item does nothing, so the views keep whatever they showed before.
        val product = item ?: return
        owner.updateXoomVisibility(product)
        // Group and variant selections on the item are reset before any view is bound, so the
        // checked states set further down read the values left after the reset.
        product.removeProductGroupSelection()
        product.removeVariantSelection()
        val binding = owner.mBinding
        // The image view is shown only when the item has an original image URL.
        binding.itemImage.visibility = if (product.image?.original != null) View.VISIBLE else View.GONE
        val imageUrl = product.image?.original
        if (imageUrl != null) {
            binding.itemImage.loadImage(imageUrl, R.drawable.ic_product_placeholder)
        }
        binding.nameText.text = product.title
        binding.itemSummary.text = product.description
        binding.addToCartButton.isEnabled = product.published
        // This reads the description text set two lines above, so a blank or empty description
        // hides the summary.
        binding.itemSummary.visibility = if (binding.itemSummary.text.isNotBlank()) View.VISIBLE else View.GONE
        // The adapter's rows are cleared and replaced by this item's product groups, then fully
        // redrawn.
        owner.adapter.run {
            items.clear()
            addItems(product.productGroups)
            notifyDataSetChanged()
        }
        binding.itemChoiceList.visibility = if (owner.adapter.isEmpty()) View.GONE else View.VISIBLE

        val variants = product.variants
        // The variant section is built only when variants exist. Otherwise the summary binding
        // keeps its previous state.
        if (variants.isNotEmpty()) {
            binding.summaryBinding.setChecked(true)
            binding.summaryBinding.titleText.text = owner.getString(R.string.label_choise)
            variants.forEach { variant ->
                PaymentOptionBinding.inflate(owner.layoutInflater, binding.summaryBinding.groupChoices, false).also { mItemBinding ->
                    binding.summaryBinding.groupChoices.addView(mItemBinding.root)
                    val button = mItemBinding.optionButton
                    // The button takes the variant's id, so the group's checked-change callback
                    // can tell which variant was chosen.
                    button.id = variant.id
                    button.text = variant.name
                    button.isChecked = variant.selected
                    mItemBinding.itemProductPriceText.text = DataBindingUtils.getPriceWithCurrency(
                        mItemBinding.itemProductPriceText.context,
                        variant.price
                    )
                }
            }
            // The listener is attached after every button's initial checked state is set, so those
            // assignments do not reach it.
            binding.summaryBinding.groupChoices.setOnCheckedChangeListener(VariantSelectionListener(owner, product))
        }

        owner.updateTotalPrice()
        // This is deferred until the content layout runs its posted messages, which comes after
        // the changes above have been applied.
        binding.contentLayout.post(PostedUiAction(owner))
    }

    private fun onCloseRequested(owner: ProductDetailSheet, event: SingleEvent<*>) {
        // Only this exact content, read once, closes the sheet. Any other or handled event is ignored.
        if (event.getContentIfNotHandled() == "CLOSE_PRODUCT_DETAIL_PAGE") owner.dismiss()
    }
}
