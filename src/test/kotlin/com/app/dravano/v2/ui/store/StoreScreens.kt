package com.app.dravano.v2.ui.store

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.store.ui.StoreAdapter
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.ui.store.fragment.BrandsDetailFragment
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment
import intents.PartnerCategoryIntents
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Test support (no test of its own): the store page as the dashboard's tiles open it (openPartnerActivity), its
 * screens in the page's nav host, and its first top brand's products (the mart's "Green Valley").
 */
abstract class StoreScreens : BackendTest() {

    /** Opens the store page as openPartnerActivity does and waits for the store to load. */
    fun open(category: PartnerCategory): StorePageActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = PartnerCategoryIntents.putPartnerCategory(Intent(app, StorePageActivity::class.java), category)
        val activity = Robolectric.buildActivity(StorePageActivity::class.java, intent).setup().get()
        await("the store") { activity.getViewModel().partnerLiveData.value }
        return activity
    }

    /** The screen of type [T] in the store page's nav host, once its view exists. */
    inline fun <reified T : Fragment> StorePageActivity.shown(): T? {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.takeIf { it.view != null }
    }

    /** Lays [list] out on a phone-sized area, so that its rows exist to be tapped. */
    fun layOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /** The category screen's first top brand tapped, and its products' screen once they are listed. */
    fun topBrand(activity: StorePageActivity): BrandsDetailFragment {
        val categories = await("top brands") { activity.shown<CMartCategoryFragment>()?.takeIf { it.binding.rvBrands.adapter != null } }
        layOut(categories.binding.rvBrands).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return await("the brand's products") { activity.shown<BrandsDetailFragment>()?.takeIf { it.brandsAdapter.itemCount > 0 } }
    }

    /** The row of the product named [name] on a products screen. */
    fun BrandsDetailFragment.row(name: String): StoreAdapter.ProductViewHolder {
        val position = brandsAdapter.items.indexOfFirst { it.item?.itemName() == name }
        binding.recyclerView.scrollToPosition(position)
        return layOut(binding.recyclerView).findViewHolderForAdapterPosition(position) as StoreAdapter.ProductViewHolder
    }
}
