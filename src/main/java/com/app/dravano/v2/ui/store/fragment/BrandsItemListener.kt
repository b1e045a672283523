package com.app.dravano.v2.ui.store.fragment

import android.view.View
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.QuantityUpdatesCallback
import com.app.dravano.v2.models.store.StoreItem
import com.app.dravano.v2.models.store.StoreProduct
import app.store.ui.StoreItemActionListener
import app.store.ui.StorePartnerViewModel

class BrandsItemListener(private val fragment: BrandsDetailFragment,
                         private val viewModel: StorePartnerViewModel
) : StoreItemActionListener {

    override fun onIncrement(view: View, item: StoreItem, position: Int) {
        // Flips the shared toggle whatever the item or position.
        viewModel.isSelectedLiveData.value = !viewModel.isSelected()
    }

    /**
     * Uses the fragment's store view model, not the constructor's viewModel.
     */
    override fun getQuantityUpdatesCallback(): QuantityUpdatesCallback = fragment.storeViewModel.quantityUpdatesCallback

    override fun onAddToCart(view: View, item: StoreItem, position: Int) {
        // Stored before selectStoreItem so the position is already set when the selection is
        // handled.
        fragment.storeViewModel.selectedIndex = position
        val storeViewModel = fragment.storeViewModel
        // Throws if the item is not a StoreProduct. A null or empty list
        // gives an empty facet.
        val categoryFilter = CategoryFacet((item as StoreProduct).categoryNames?.firstOrNull().orEmpty())
        storeViewModel.selectStoreItem(item, true, source = "Brand_Page", categoryFacet = categoryFilter)
    }

    /** The notify-me button of an out-of-stock product: subscribes to its stock alert. */
    override fun onNotifyMe(view: View, item: StoreItem, position: Int) {
        fragment.storeViewModel.subscribeNotify(item, position, null)
    }
}
