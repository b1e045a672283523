package app.food.ui

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PartnerOptionsBinding
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.communication.models.Address
import com.app.dravano.testing.BackendTest
import com.app.dravano.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The dashboard's Deals tab (DealsHostFragment, its restaurant deals page) against the backend stand-in. */
class DealsHostFragmentTest : BackendTest() {

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    /** Tapping Deals lists the area's restaurants that run a deal, each row drawn with its name. */
    @Test
    fun theDealsTabListsTheAreasRestaurantDeals() {
        PreferenceUtils.saveAddress(Address().apply {
            id = -2; areaId = 11; areaName = "Gulberg III"; cityId = 1; cityName = "Lahore"
            latitude = 31.5107; longitude = 74.344; location = "Gulberg III"
        })
        val activity = Robolectric.buildActivity(DashboardActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)).setup().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.navigation_deals
        val list = await("the restaurant deals page") {
            (activity.supportFragmentManager.findFragmentById(R.id.content) as? DealsHostFragment)
                ?.all()?.filterIsInstance<PartnerListFragment>()?.firstOrNull { it.isResumed }
        }
        awaitTrue("the deals") { list.viewModel.state.value == LoadingState.SUCCESS && list.adapter.itemCount > 0 }
        // Only Tikka House of Gulberg III's restaurants runs a deal ("20% off rolls").
        assertEquals(listOf("Tikka House"), list.adapter.currentList!!.map { it.partnerName() })
        val rows = list.requireView().findViewById<RecyclerView>(R.id.list)
        // Laid out at a phone's size, as a frame would (the looper's frames do not always come in time under load).
        awaitTrue("the rows drawn") {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            rows.childCount == 1
        }
        assertEquals("Tikka House", DataBindingUtil.getBinding<PartnerOptionsBinding>(rows.getChildAt(0))!!.footerText.text.toString())
    }
}
