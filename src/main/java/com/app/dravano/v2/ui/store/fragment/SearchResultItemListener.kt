package com.app.dravano.v2.ui.store.fragment

import android.view.View
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.QuantityUpdatesCallback
import com.app.dravano.v2.models.store.StoreItem
import com.app.dravano.v2.models.store.StoreProduct
import app.store.ui.StoreItemActionListener
import app.store.ui.StorePartnerViewModel

class SearchResultItemListener(
    private val viewModel: StorePartnerViewModel
) : StoreItemActionListener {


    override fun onIncrement(view: View, item: StoreItem, position: Int) {
        // Only flips the toggle. The item and position are unused.
        viewModel.isSelectedLiveData.value = !viewModel.isSelected()
    }

    override fun getQuantityUpdatesCallback(): QuantityUpdatesCallback {
        return viewModel.quantityUpdatesCallback
    }

    override fun onAddToCart(view: View, item: StoreItem, position: Int) {
        // Set before selectStoreItem so the position is current when the selection is processed.
        viewModel.selectedIndex = position
        // Throws on a non-StoreProduct item. A null or empty category list yields an empty
        // facet.
        val categoryFilter = CategoryFacet((item as StoreProduct).categoryNames?.firstOrNull().orEmpty())
        viewModel.selectStoreItem(item, source = "Search", categoryFacet = categoryFilter)
    }

    /** The notify-me button of an out-of-stock product: subscribes to its stock alert. */
    override fun onNotifyMe(view: View, item: StoreItem, position: Int) {
        viewModel.subscribeNotify(item, position, null)
    }
}
