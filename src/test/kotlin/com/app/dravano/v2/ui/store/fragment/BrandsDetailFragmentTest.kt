package com.app.dravano.v2.ui.store.fragment

import android.net.Uri
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.store.StoreScreens
import com.app.dravano.v2.utils.DeepLinkHandler
import org.junit.Assert.assertEquals
import org.junit.Test

/** A store's brand and promotion products screen, against the backend stand-in. */
class BrandsDetailFragmentTest : StoreScreens() {

    private fun BrandsDetailFragment.products() = brandsAdapter.items.mapNotNull { it.item?.itemName() }

    /** The mart's top brands show on its category screen, the most stocked first, and one lists its products. */
    @Test
    fun aTopBrandListsItsProducts() {
        val screen = topBrand(open(PartnerCategory.PANTRY))
        assertEquals("Green Valley", screen.binding.header!!.tvTitle.text.toString())
        assertEquals(listOf("Bananas (1 dozen)", "Tomatoes (1 kg)", "Fresh milk 1 L", "Eggs (12)"), screen.products())
    }

    /** A promotion's link opens the store on the promotion's products (its discounted ones). */
    @Test
    fun aPromotionLinkListsItsProducts() {
        DeepLinkHandler.applyProductIds(Uri.parse("${AppConfig.BASE_URL}pantry?promo_id=2"))
        val activity = open(PartnerCategory.PANTRY)
        val screen = await("the promotion's products") { activity.shown<BrandsDetailFragment>()?.takeIf { it.products().isNotEmpty() } }
        assertEquals(listOf("Bananas (1 dozen)", "Fresh milk 1 L", "Salted crisps 120 g"), screen.products())
        assertEquals("Free delivery on groceries", screen.brandsViewModel.promoDetail.value!!.promotionName)
    }
}
