/*
 * Reacts to LiveData changes for a product fragment, with the integer given at construction
 * choosing the reaction. Code 0 treats any non-null list as a completed cheetah claim; every other
 * code redraws the current product.
 */
package app.commonproduct.adapters

import androidx.lifecycle.Observer

import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment

/**
 * Observer for [CommonProductItemFragment]; [type] 0 handles the claimed cheetah list,
 * any other value refreshes the product after a favourite change.
 */
class CommonProductObserver(val handler: CommonProductItemFragment, val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val products = value as List<*>?
                if (products != null) {
                    // Clears the loyalty data first. If the product LiveData holds an item, its
                    // cheetah info is marked claimed before the fragment redraws the claim.
                    handler.viewModel.productLoyaltyLiveData.setValue(null)
                    val item = handler.viewModel.commonProductLiveData.value
                    item?.let {
                        it.getCheetahInfo()?.isCheetahClaimed = true
                        handler.updateCheetahClaim(it)
                    }
                }
            }
            else -> {
                // Nothing is redrawn while the product LiveData holds no value.
                handler.viewModel.commonProductLiveData.value?.let { handler.updateViews(it) }
            }
        }
    }
}
