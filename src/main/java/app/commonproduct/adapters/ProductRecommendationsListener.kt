/*
 * Routes the item buttons of the recommendations screen into the fragment's sharedViewModel, and
 * each callback reads or writes that view model. onAddToCart first finds which recommended
 * category holds the item, so the selection carries that category's title as its facet. The
 * quantity callback is taken from the same shared view model.
 */
package app.commonproduct.adapters

import android.view.View
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.ProductRecommendedCategory
import com.app.dravano.v2.models.store.QuantityUpdatesCallback
import com.app.dravano.v2.models.store.StoreItem
import com.app.dravano.v2.ui.commonProduct.ProductsRecommendationFragment
import app.store.ui.StoreItemActionListener

class ProductRecommendationsListener(
    val categories: List<ProductRecommendedCategory>,
    val fragment: ProductsRecommendationFragment
) : StoreItemActionListener {
    override fun onIncrement(view: View, item: StoreItem, count: Int) {
        // Flips the selected flag from its current value. The item and count passed in are not
        // used here.
        fragment.sharedViewModel.isSelectedLiveData.setValue(
            !fragment.sharedViewModel.isSelected()
        )
    }

    override fun onDecrement(view: View, item: StoreItem, count: Int) {
        fragment.sharedViewModel.storeItemLiveData.setValue(item)
    }

    override fun onAddToCart(view: View, item: StoreItem, count: Int) {
        fragment.sharedViewModel.selectStoreItem(
            item,
            false,
            categoryFacet = CategoryFacet(
                categories.firstOrNull { category ->
                    category.products.any { it.id == item.id() }
                }?.title ?: ""
            )
        )
    }

    override fun onNotifyMe(view: View, item: StoreItem, count: Int) {
        fragment.sharedViewModel.addToFavorites(
            item.id(),
            item.itemName(),
            item.stockRecordId,
            item.isFavorite
        )
    }

    override fun getQuantityUpdatesCallback(): QuantityUpdatesCallback =
        fragment.sharedViewModel.quantityUpdatesCallback
}
