/*
 * Reacts to a variant choice in the product sheet's radio group. Any id other than -1 resets the
 * variant error label to its plain caption text, style and no background. It then clears the
 * item's variant selection and marks the chosen variant, if found, as selected. The total price is
 * refreshed in every case, including -1.
 */
package app.gift.listing

import androidx.core.widget.TextViewCompat
import com.app.dravano.R
import com.app.dravano.gift.data.model.ProductItem
import com.app.dravano.ui.widgets.CustomRadioGroup

class VariantSelectionListener(val fragment: GiftProductBottomSheet, val item: ProductItem) :
        CustomRadioGroup.OnVariantSelectedListener {
    override fun onVariantSelected(group: CustomRadioGroup, selectedId: Int) {
        if (selectedId != -1) {
            fragment.run {
                mBinding.summaryBinding.variantError.text =
                        requireContext().getString(R.string.taste)
                TextViewCompat.setTextAppearance(
                        mBinding.summaryBinding.variantError,
                        R.style.CaptionPrimary
                )
                mBinding.summaryBinding.variantError.setBackgroundResource(0)
                item.removeVariantSelection()
                item.getVariant(selectedId)?.selected = true
            }
        }
        fragment.updateTotalPrice()
    }
}
