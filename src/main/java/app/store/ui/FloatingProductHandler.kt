/*
 * Shows the store page's floating product view for a product. It routes image taps to item
 * selection in partnerState and quantity changes to the shared quantity callback.
 */
package app.store.ui

import android.view.View
import com.app.dravano.v2.models.store.StoreProduct
import com.app.dravano.v2.ui.store.StorePageFragment

class FloatingProductHandler(private val fragment: StorePageFragment) : (StoreProduct) -> Unit {
    override fun invoke(it: StoreProduct) {
        fragment.mBinding.floatingView.visibility = View.VISIBLE
        fragment.mBinding.floatingView.setProductImageClick { storeItem ->
            fragment.partnerState.selectStoreItem(storeItem)
        }
        fragment.mBinding.floatingView.setQuantityCallback(fragment.partnerState.quantityUpdatesCallback)
        // Binds the product together with the pager's current page index at the time of the call.
        fragment.mBinding.floatingView.bindItem(it, fragment.mBinding.categoryPager.currentItem)
    }
}
