/*
 * Handles a tap on a promotional banner in StoreProductsFragment. For a non-null banner it passes
 * the banner id, the fragment's selected category and the current facet to productViewModel, then
 * logs a "Tap_subcategory_banner" analytics event. A null banner does nothing.
 */
package app.store.ui

import android.os.Bundle
import app.analytics.EventsManager
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.StorePromotionalBanner

internal class PromoBannerClickHandler(
    private val receiver: StoreProductsFragment
) :
    Function1<StorePromotionalBanner?, Unit> {
    override fun invoke(banner: StorePromotionalBanner?) {
        if (banner != null) {
            val productViewModel = receiver.productViewModel
            // A banner without an id is passed on as 0, and is also logged as Product_ID 0.
            val bannerId = banner.id ?: 0
            val selectedCategory = receiver.selectedCategory
            val categoryFacet: CategoryFacet? = receiver.subCategoryAdapter.selectedFacet
            productViewModel.selectCategoryFacet(bannerId, selectedCategory, categoryFacet, "PromoBanner")
            val fragment = receiver
            // Missing category or facet details are logged as an empty name and id 0.
            val categoryName: String = fragment.selectedCategory?.name ?: ""
            val categoryId = fragment.selectedCategory?.id ?: 0
            val subCategoryName: String = fragment.subCategoryAdapter.selectedFacet?.name ?: ""
            val subCategoryId: Int = fragment.subCategoryAdapter.selectedFacet?.id ?: 0
            val productId = banner.id ?: 0

            // This throws only after selectCategoryFacet has already run, so the selection still
            // happens when analytics is not set up.
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")

            val event =Bundle().apply {
                putString("Category_Name", categoryName)
                putInt("Category_ID", categoryId)
                putString("Subcategory_Name", subCategoryName)
                putInt("Subcategory_ID", subCategoryId)
                putInt("Product_ID", productId)
            }
            eventsManager.sendEvent(
                "Tap_subcategory_banner",
                event
            )
        }
    }
}
