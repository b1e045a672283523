/*
 * Pairs the fragment's currently selected category with the facet the fragment finds for the given
 * store item, matching the adapter's category-mapper function type.
 */
package app.store.ui

import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.ProductCategory
import com.app.dravano.v2.models.store.StoreItem

class CategoriesFunction(private val receiver: StoreProductsFragment) : (@ParameterName(name = "item") StoreItem) -> Pair<ProductCategory, CategoryFacet?> {
  override operator fun invoke(item: StoreItem): Pair<ProductCategory, CategoryFacet?> {
    val categoryFacet = receiver.findCategoryFacet(item)
    return receiver.storeViewModel.selectedCategory to categoryFacet
  }
}
