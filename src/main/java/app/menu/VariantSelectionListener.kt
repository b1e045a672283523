/*
 * Handles a tap in an item's variant radio group inside ProductDetailSheet. A real selection
 * resets the variant error label's text, style and background, and marks only the chosen variant
 * as selected in the item model. The sheet then recomputes its total and its xoom state.
 */
package app.menu

import androidx.core.widget.TextViewCompat
import com.app.dravano.R
import com.app.dravano.ui.widgets.CustomRadioGroup
import com.app.dravano.v2.models.restaurant.Item

/**
 * Listener for variant selection changes
 * Updates price display and xoom visibility
 */
class VariantSelectionListener(
    private val fragment: ProductDetailSheet,
    private val item: Item
) : CustomRadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: CustomRadioGroup, checkedId: Int) {
        // -1 means nothing is checked
        if (checkedId != -1) {
            fragment.mBinding.summaryBinding.variantError.text =
                fragment.requireContext().getString(R.string.optional)
            TextViewCompat.setTextAppearance(
                fragment.mBinding.summaryBinding.variantError,
                R.style.landingTitleNew
            )
            fragment.mBinding.summaryBinding.variantError.setBackgroundResource(0)

            item.removeVariantSelection()
            item.getVariant(checkedId)?.selected = true
        }

        // Runs on every callback, including when nothing is checked.
        fragment.updateTotalPrice()
        fragment.updateXoomVisibility(item)
    }
}
