/*
 * Rebuilds the search adapter's rows from searchViewModel.resultItems for a chosen product
 * category. Store-category rows always stay. Other rows stay only when their item is a
 * StoreProduct listing that exact name. A null or blank category restores the full list. When the
 * first remaining row is a store category, its facet gets a singular or plural "found" header.
 * Nothing happens if the fragment is not added or the results are null.
 */
package app.store.brands

import com.app.dravano.R
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.StoreDetailFactory
import com.app.dravano.v2.models.store.StoreProduct
import com.app.dravano.v2.ui.store.fragment.StoreSearchResultFragment

/**
 * Filters the search results of [StoreSearchResultFragment] by a product category name.
 */
class SearchFilterFunction(private val fragment: StoreSearchResultFragment) : Function1<String?, Unit> {
    override fun invoke(category: String?) {
        // getString and the adapter need an attached fragment.
        if (fragment.isAdded) {
            var list = fragment.searchViewModel.resultItems.value

            if (list != null) {
                if (!category.isNullOrBlank()) {
                    // For category "X", a product with categoryNames [X, Y] is kept, and a
                    // non-store row whose item is not a StoreProduct is dropped.
                    list = list.filter { storeDetailItem ->
                        if (storeDetailItem.type != StoreDetailFactory.VIEW_TYPE_STORE_CATEGORY) {
                            ((storeDetailItem.item as? StoreProduct)?.categoryNames)?.any { it == category } == true
                        } else {
                            true
                        }
                    }
                }

                if (list.isNotEmpty()) {
                    val storedItem = list.first()

                    // Rows [store, store, product] get the plural format and [store, product] the
                    // singular. The facet is set on the shared row object, so it also changes the
                    // element inside resultItems.
                    if (list.first().type == StoreDetailFactory.VIEW_TYPE_STORE_CATEGORY) {
                        if (list.size > 1 && list[1].type == StoreDetailFactory.VIEW_TYPE_STORE_CATEGORY) {
                            storedItem.categoryFacet = CategoryFacet(fragment.getString(R.string.format_stores_found, fragment.searchViewModel.keyword.value))
                        } else {
                            storedItem.categoryFacet = CategoryFacet(fragment.getString(R.string.format_store_found, fragment.searchViewModel.keyword.value))
                        }
                    }
                }

                // Clears first, then hands over a fresh copy of the filtered list.
                fragment.adapter.items.clear()
                fragment.adapter.setItems(ArrayList(list))
            }
        }
    }
}
