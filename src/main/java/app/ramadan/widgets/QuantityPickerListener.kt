/*
 * Ties a quantity picker to one ration bundle. Increments report the count to the view model's
 * bundle listener, updates recompute the add-to-cart button, and minimum and maximum events are
 * ignored.
 */
package app.ramadan.widgets

import com.app.dravano.ui.widgets.MaterialQuantityPicker
import com.app.dravano.v2.models.ramadan.response.RationBundle
import com.app.dravano.v2.ui.ramadan.fragment.RamadanDetailFragment
import compat.ContextColors

class QuantityPickerListener(private val fragment: RamadanDetailFragment, private val rationBundle: RationBundle) : MaterialQuantityPicker.QuantityChangeListener {
    override fun onMinimumReached(count: Int) {
    }

    override fun onMaximumReached(count: Int) {
    }

    override fun onQuantityIncremented(count: Int) {
        fragment.viewModel.rationBundleListener.onBundleQuantityChanged(rationBundle, count)
    }

    override fun onQuantityUpdated(count: Int) {
        val quantity = fragment.viewModel.rationBundleListener.getProductQuantityForRecord(
            rationBundle.stockRecordId
        )
        // The button is enabled only when the picker's quantity differs from the stored quantity
        // for this stock record and the bundle is in stock. For example, stored 2 and picker 2
        // disables it.
        fragment.mBinding.addToCartButton.isEnabled =
            fragment.mBinding.productQuantity.quantity != quantity && rationBundle.inStock
        // The background follows the enabled state set just above.
        fragment.mBinding.addToCartButton.setBackgroundResource(if (fragment.mBinding.addToCartButton.isEnabled) 2131231805 else 2131231804)
        fragment.mBinding.addToCartButton.setTextColor(ContextColors.getColor(fragment.requireContext(), 2131100460))
        fragment.updateAddToCartButton(quantity)
    }
}
