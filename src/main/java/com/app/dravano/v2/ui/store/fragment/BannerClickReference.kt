package com.app.dravano.v2.ui.store.fragment

import app.store.ui.StorePartnerViewModel
import com.app.dravano.v2.models.store.StorePromotionalBanner

/**
 * Promo banner taps on the brand or promotion page: opens the banner's product page, with no category or
 * subcategory selected (as the store listing's banner does).
 */
class BannerClickReference(
    private val fragment: BrandsDetailFragment,
    private val viewModel: StorePartnerViewModel
) : (StorePromotionalBanner) -> Unit {
    override fun invoke(banner: StorePromotionalBanner) {
        // A detached page opens nothing.
        if (!fragment.isAdded) return
        viewModel.selectCategoryFacet(banner.id ?: 0, null, null, "PromoBanner")
    }
}
