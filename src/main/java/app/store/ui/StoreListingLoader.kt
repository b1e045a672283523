/*
 * Loads the product listing for the selected partner and turns it into one flat list: a category
 * header, then that category's products, for each section in the response. While building it, it
 * records each facet's first and last list index in the view model's sectionPositions, then posts
 * the list. Loading state moves to SUCCESS or FAILURE depending on the response.
 */
package app.store.ui

import com.app.dravano.application.Constants
import com.app.dravano.v2.models.store.StoreDetailFactory
import com.app.dravano.v2.models.store.StoreDetailItem
import com.app.dravano.v2.models.store.StoreSectionPosition

class StoreListingLoader(private val viewModel: StoreProductsViewModel) {

    suspend fun load() {
        viewModel.mutableLoadingState.postValue(Constants.LoadingState.SKELETON_LOADING)
        // With no selected partner the method returns before any request is made.
        val id = viewModel.selectedPartner?.id ?: return
        val response = viewModel.storeRepository.getStoreList(id,
            viewModel.selectedCategory.child, viewModel.userRepository.cityId)
        if (response.success) {
            viewModel.mutableLoadingState.postValue(Constants.LoadingState.SUCCESS)
            val result = response.data?.data
            val list = mutableListOf<StoreDetailItem>()
            // A section is matched to a facet by a positive equal id or an equal name; for
            // example, catId 7 matches the facet with id 7, and a facet with id 0 can match only
            // by name.
            result?.forEach { footer ->
                val facet = viewModel.selectedCategory.child.firstOrNull {
                    (it.id > 0 && footer.catId == it.id) || it.name == footer.name
                }
                val storeCategory = StoreDetailFactory.getStoreCategory(footer, facet)
                list.add(storeCategory)
                footer.products.forEach { product ->
                    val storeProductItem = StoreDetailFactory.getStoreProductItem(product)
                    list.add(storeProductItem)
                }
                // For a facet with id 0 the start is the first item with the same categoryFacet;
                // otherwise it is the index of this header found by equality.
                val actualIndex = if (facet?.id == 0) list.indexOfFirst { it.categoryFacet == storeCategory.categoryFacet } else list.indexOf(storeCategory)
                // The end is the last index so far; a header at 3 followed by 4 products gives (3,
                // 7). Sections with no matching facet share the null key, so a later one replaces
                // an earlier one.
                viewModel.sectionPositions[facet] = StoreSectionPosition(actualIndex, list.lastIndex)
            }
            // Posts a copy of the list, so the posted list and the local list are separate
            // objects.
            viewModel.mutableItems.postValue(ArrayList(list))
        }
        else viewModel.mutableLoadingState.postValue(Constants.LoadingState.FAILURE)
    }
}
