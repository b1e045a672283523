/*
 * Opens the pantry store, taps a named category on the mart's category screen and waits for the
 * pager fragment that lists products. openCategory looks the name up in the banner adapter first
 * and then in the category adapter, and clicks the matching row. page finds the pager child for
 * one category once its list has rows, and products turns that child's adapter rows into product
 * names. The tests read those helpers to check sub-category grouping, moving to the next tab, and
 * the share intent sent from a product image.
 */
package app.store.ui

import android.content.Intent
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.store.StorePageActivity
import com.app.dravano.v2.ui.store.StorePageFragment
import com.app.dravano.v2.ui.store.StoreScreens
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A store category's product listing (one pager page per category), against the backend stand-in. */
class StoreProductsFragmentTest : StoreScreens() {

    /** The mart's category screen with the category named [name] tapped, and the listing pager it opens. */
    private fun openCategory(store: StorePageActivity, name: String): StorePageFragment {
        // The screen can appear before either adapter is filled, so the wait retries until at
        // least one of them holds categories.
        val categories = await("the categories") {
            store.shown<CMartCategoryFragment>()?.takeIf { it.brandAdapter.categories.isNotEmpty() || it.categoryAdapter.categories.isNotEmpty() }
        }
        // A banner hit gives secondList at that index; -1 falls through to thirdList at the
        // categoryAdapter index. A name in neither list leaves position at -1, so the view holder
        // lookup returns null and the !! fails the test.
        val inBanners = categories.brandAdapter.categories.indexOfFirst { it.name == name }
        val list = if (inBanners >= 0) categories.binding.secondList else categories.binding.thirdList
        val position = if (inBanners >= 0) inBanners else categories.categoryAdapter.categories.indexOfFirst { it.name == name }
        // The click goes to the row's itemView, as a user's tap would.
        layOut(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return await("the product listing") { store.shown<StorePageFragment>() }
    }

    /** The pager page listing category [name]'s products, once they are listed. */
    private fun StorePageFragment.page(name: String): StoreProductsFragment? =
        childFragmentManager.fragments.filterIsInstance<StoreProductsFragment>().firstOrNull {
            // Returns null until the fragment has a view and a StoreAdapter with rows, so an await
            // on it waits for the listing itself and not only for the page.
            it.selectedCategory?.name == name && it.view != null && (it.mBinding.itemList.adapter as? StoreAdapter)?.items?.isNotEmpty() == true
        }

    /**
     * Header rows carry no item, so mapNotNull leaves only product names in adapter order.
     */
    private fun StoreProductsFragment.products() = storeProductAdapter.items.mapNotNull { it.item?.itemName() }

    /** A category opens on its products, grouped by sub category; the next tab lists the next category's. */
    @Test
    fun aCategorysProductsAreListedAndTheNextPageListsTheNext() {
        val store = open(PartnerCategory.PANTRY)
        val pager = openCategory(store, "Fruit and vegetables")
        val fruit = await("fruit and vegetables' products") { pager.page("Fruit and vegetables") }
        assertEquals(0, pager.mBinding.categoryPager.currentItem)
        // Rows with a null item are the sub-category headers, and their categoryFacet supplies the
        // name.
        assertEquals(listOf("Fruit", "Vegetables"), fruit.storeProductAdapter.items.filter { it.item == null }.map { it.categoryFacet?.name })
        assertEquals(listOf("Bananas (1 dozen)", "Tomatoes (1 kg)"), fruit.products())

        // Tab 1 is the page after the opened category, so currentItem should move from 0 to 1.
        pager.mBinding.tabLayout.getTabAt(1)!!.select()
        val dairy = await("dairy's products") { pager.page("Dairy and eggs") }
        assertEquals(1, pager.mBinding.categoryPager.currentItem)
        assertEquals(listOf("Fresh milk 1 L", "Eggs (12)"), dairy.products())
    }

    /** A product row's image in the listing shares the product's link, with the store's id. */
    @Test
    fun aListedProductIsSharedAsItsLink() {
        val store = open(PartnerCategory.PANTRY)
        val pager = openCategory(store, "Fruit and vegetables")
        val fruit = await("fruit and vegetables' products") { pager.page("Fruit and vegetables") }
        val position = fruit.storeProductAdapter.items.indexOfFirst { it.item?.itemName() == "Tomatoes (1 kg)" }
        // The row is scrolled into place before the lookup so that its view holder is bound.
        fruit.mBinding.itemList.scrollToPosition(position)
        val row = layOut(fruit.mBinding.itemList).findViewHolderForAdapterPosition(position) as StoreAdapter.ProductViewHolder
        row.binding.mImage.performClick()

        // nextStartedActivity stays null until the image click starts the chooser, so the await
        // polls for it.
        val chooser = await("the share sheet") { shadowOf(store).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // Passing text as the message puts the actual share text in any failure report.
        assertTrue(text, text.startsWith("Have a look at this product: ") && text.endsWith("pantry/401/tomatoes-1kg"))
    }
}
