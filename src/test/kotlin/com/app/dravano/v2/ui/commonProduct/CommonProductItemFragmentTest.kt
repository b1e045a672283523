package com.app.dravano.v2.ui.commonProduct

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.store.RecommendedCategoryAdapter
import com.app.dravano.v2.ui.store.StorePageActivity
import com.app.dravano.v2.ui.store.StoreScreens
import com.app.dravano.data.network.NetworkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The product sheet a product row opens, with its recommendations, against the backend stand-in. */
class CommonProductItemFragmentTest : StoreScreens() {

    /** A tap on the milk's row among its brand's products, and the sheet once the product is loaded. */
    private fun openMilk(activity: StorePageActivity): CommonProductItemFragment {
        topBrand(activity).row("Fresh milk 1 L").itemView.performClick()
        return await("the product sheet") {
            activity.shown<CommonProductItemFragment>()?.takeIf { it.viewModel.commonProductLiveData.value != null }
        }
    }

    /** A tap on a brand's product row opens the sheet, which shows the product's name and description. */
    @Test
    fun aProductRowOpensTheProductsDetails() {
        val activity = open(PartnerCategory.PANTRY)
        val sheet = openMilk(activity)
        assertEquals("Fresh milk 1 L", sheet.mBinding.totalView.text.toString())
        assertEquals("Pasteurised whole milk", sheet.mBinding.deliveryView.text.toString())
        assertTrue(backend.logLines().any { it.contains("/v2/oscarapi/products/") && it.contains("200") })
    }

    /** From the sheet: signed in, its plus and add button put the product in the basket. */
    @Test
    fun theSheetsAddButtonPutsTheProductInTheBasket() {
        signIn()
        val activity = open(PartnerCategory.PANTRY)
        val sheet = openMilk(activity)
        sheet.mBinding.productQuantity.mBinding.leftIcon.performClick()
        sheet.mBinding.addToCartButton.performClick()
        awaitTrue("in the basket") { activity.getViewModel().findBasketProductQuantity(42010) == 1 }
    }

    /** A tap on the sheet's product image opens the product's images, a page for each (the milk has one). */
    @Test
    fun theSheetsImageOpensTheProductsImages() {
        val activity = open(PartnerCategory.PANTRY)
        val sheet = openMilk(activity)
        layOut(sheet.mBinding.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val images = await("the product's images") {
            activity.shown<CommonProductImageFragment>()?.takeIf { it.binding.viewPager.adapter != null }
        }
        assertEquals(1, images.binding.viewPager.adapter!!.itemCount)
        assertEquals(View.GONE, images.binding.recyclerView.visibility)
    }

    /** The sheet lists what the store recommends with the product; a recommended product's row opens it in the sheet. */
    @Test
    fun theSheetsRecommendationsAreListedAndOneOpens() {
        val activity = open(PartnerCategory.PANTRY)
        val sheet = openMilk(activity)
        val host = sheet.childFragmentManager.findFragmentById(R.id.recommendationContainer) as NavHostFragment
        val recommended = await("the recommendations") {
            host.childFragmentManager.fragments.filterIsInstance<ProductsRecommendationFragment>().firstOrNull()?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        val category = layOut(recommended.binding.recyclerView).findViewHolderForAdapterPosition(0) as RecommendedCategoryAdapter.CategoryViewHolder
        assertEquals("You may also like", category.binding.title.text.toString())
        val products = category.storeProductAdapter!!
        // No other dairy product is in stock, so the store's other products in stock are recommended.
        assertEquals(listOf("Bananas (1 dozen)", "Tomatoes (1 kg)", "Salted crisps 120 g", "Cigarettes (pack of 20)"),
            products.items.mapNotNull { it.item?.itemName() })

        openFirstRecommended(sheet)
        assertTrue(backend.logLines().any { it.contains("/v2/oscarapi/get-product-recommendations/") && it.contains("partner_slug=") && it.contains("200") })
    }

    /** The first recommended product's row tapped, and the sheet once it shows the product (the bananas). */
    private fun openFirstRecommended(sheet: CommonProductItemFragment) {
        val host = sheet.childFragmentManager.findFragmentById(R.id.recommendationContainer) as NavHostFragment
        val recommended = await("the recommendations") {
            host.childFragmentManager.fragments.filterIsInstance<ProductsRecommendationFragment>().firstOrNull()?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        val category = layOut(recommended.binding.recyclerView).findViewHolderForAdapterPosition(0) as RecommendedCategoryAdapter.CategoryViewHolder
        layOut(category.binding.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitTrue("the bananas in the sheet") { sheet.mBinding.totalView.text.toString() == "Bananas (1 dozen)" }
    }

    /** The sheet's heart marks the product it shows, also a recommended one opened in it; the first stays marked. */
    @Test
    fun theHeartMarksARecommendedProductOpenedInTheSheet() {
        signIn()
        val activity = open(PartnerCategory.PANTRY)
        val sheet = openMilk(activity)
        val network = NetworkManager.instance
        fun favourites() = network.execute(network.fetchUserFavorites("pantry")).body()!!.data.products.map { it.title }.toSet()
        sheet.mBinding.termsCheckBox.performClick()
        awaitTrue("the milk marked") { favourites() == setOf("Fresh milk 1 L") }

        openFirstRecommended(sheet)
        assertFalse(sheet.mBinding.termsCheckBox.isChecked)
        sheet.mBinding.termsCheckBox.performClick()
        awaitTrue("the bananas marked too") { favourites() == setOf("Fresh milk 1 L", "Bananas (1 dozen)") }
    }
}
