package app.ui.partners

import android.content.Intent
import app.store.ui.StoreItemAdapter
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.v2.ui.activities.CommonFrameHolderActivity
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment
import com.app.dravano.v2.ui.store.StoreScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Favourite products on the account menu's "My favourites" screen, against the backend stand-in. */
class FavouriteProductsTest : StoreScreens() {

    /** The favourites screen as the account menu opens it, on its grocery tab, once its products are listed. */
    private fun groceryFavourites(): Pair<CommonFrameHolderActivity, PartnerListFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonFrameHolderActivity::class.java)
            .putExtra("fragment_name", CategoryFilterFragment::class.java.name)
        val activity = Robolectric.buildActivity(CommonFrameHolderActivity::class.java, intent).setup().get()
        val filter = await("the favourites screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<CategoryFilterFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        // The tabs read as the lists they show (favourite restaurants, then the pantry's and the pharmacy's products).
        val tabs = filter.binding.run { listOf(firstButton, secondButton, thirdButton) }
        assertEquals(listOf("Restaurants", "Pantry", "Pharmacy"), tabs.map { it.text.toString() })
        tabs.first { it.text.toString() == "Pantry" }.isChecked = true
        val list = await("the grocery favourites") {
            activity.supportFragmentManager.fragments.filterIsInstance<PartnerListFragment>().lastOrNull()
                ?.takeIf { (it.binding.firstList.adapter?.itemCount ?: 0) > 0 }
        }
        return activity to list
    }

    /** The heart on a product's sheet marks it, and the favourites' grocery tab lists it. */
    @Test
    fun aProductMarkedOnItsSheetIsListedInTheFavourites() {
        signIn()
        val store = open(PartnerCategory.PANTRY)
        topBrand(store).row("Fresh milk 1 L").itemView.performClick()
        val sheet = await("the product sheet") {
            store.shown<CommonProductItemFragment>()?.takeIf { it.viewModel.commonProductLiveData.value != null }
        }
        sheet.mBinding.termsCheckBox.performClick()
        awaitTrue("favourite saved") { backend.logLines().any { it.startsWith("POST /v3/oscarapi/favourite_product/ -> 200") } }

        val (_, list) = groceryFavourites()
        assertEquals(listOf("Fresh milk 1 L"), (list.binding.firstList.adapter as StoreItemAdapter).currentList.map { it.itemName() })
    }

    /** A favourite product's image shares its link (the app's share sheet with the product's store address). */
    @Test
    fun aFavouriteProductIsSharedAsItsLink() {
        signIn()
        val network = NetworkManager.instance
        val marked = network.execute(network.toggleFavouriteProduct(hashMapOf("product_id" to 4201, "stockrecord_id" to 42010, "status" to true)))
        assertTrue("favourite: ${backend.logLines().takeLast(3)}", marked.isSuccessful)

        val (activity, list) = groceryFavourites()
        val rows = layOut(list.binding.firstList)
        val row = rows.findViewHolderForAdapterPosition(0) as StoreItemAdapter.ItemViewHolder
        val product = (rows.adapter as StoreItemAdapter).currentList[0]
        row.binding.productImage.performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("pantry/${product.partnerId()}/${product.slug()}"))
    }
}
