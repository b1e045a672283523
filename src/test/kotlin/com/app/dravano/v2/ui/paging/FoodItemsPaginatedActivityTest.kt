package com.app.dravano.v2.ui.paging

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PartnerOptionsBinding
import app.food.ui.PartnerListFragment
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.models.food.FoodType
import com.app.dravano.v2.ui.restaurant.RestaurantPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The restaurant list (a food tile or "All restaurants") with its filters, against the backend stand-in. */
class FoodItemsPaginatedActivityTest : BackendTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The list as the food dashboard opens it (extras ITEM, TYPE, TITLE); null address: none chosen. */
    private fun openList(address: Address?, type: FoodType = FoodType.ALL_RESTAURANT, title: String = "All restaurants"): PartnerListFragment {
        UserRepository.getInstance().setAddress(address)
        val intent = Intent(app, FoodItemsPaginatedActivity::class.java)
            .putExtra("ITEM", type).putExtra("TYPE", "").putExtra("TITLE", title)
        val activity = Robolectric.buildActivity(FoodItemsPaginatedActivity::class.java, intent).setup().get()
        // DealsHostFragment puts the list in its place (the parent manager's content frame), a deal type's in its tab pager.
        return await("the list") {
            activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<PartnerListFragment>().firstOrNull()?.takeIf { it.isResumed }
        }
    }

    private val gulberg = Address().apply {
        id = -2; areaId = 11; areaName = "Gulberg III"; cityId = 1; cityName = "Lahore"
        latitude = 31.5107; longitude = 74.344; location = "Gulberg III"
    }

    private fun PartnerListFragment.names() = adapter.currentList.orEmpty().map { it.partnerName() }

    private val PartnerListFragment.rows get() = requireView().findViewById<RecyclerView>(R.id.list)

    /** The partner names the drawn rows show (each row's PartnerOptionsBinding, as the adapter bound it). */
    private fun PartnerListFragment.drawnNames(): List<String> = (0 until rows.childCount).mapNotNull {
        DataBindingUtil.getBinding<PartnerOptionsBinding>(rows.getChildAt(it))?.footerText?.text?.toString()
    }

    @Test
    fun theAreasRestaurantsListAndACuisineFilterNarrowsThemAndARowOpensTheRestaurant() {
        val list = openList(gulberg)
        awaitTrue("the restaurants") { list.viewModel.state.value == LoadingState.SUCCESS && list.adapter.itemCount > 0 }
        // Karahi Corner (Islamabad) and Burger Hub's DHA branch do not deliver to Gulberg III.
        assertEquals(listOf("Burger Hub", "Tikka House"), list.names())
        awaitTrue("the rows drawn") { list.drawnNames() == listOf("Burger Hub", "Tikka House") }

        // The cuisine filter, as the filter sheet sets it on the request, reloads the list.
        list.viewModel.searchRequest.value!!.cuisinesFilter = "BBQ"
        list.viewModel.invalidateDataSource()
        awaitTrue("the BBQ restaurants") { list.names() == listOf("Tikka House") && list.drawnNames() == listOf("Tikka House") }

        // Tapping the row opens the restaurant's page.
        list.rows.getChildAt(0).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(RestaurantPageActivity::class.java.name, opened.component?.className)
        assertEquals("tikka-house", opened.getStringExtra("key_slug"))
    }

    /** A deals list shows the list it rebuilds for its deal type: a changed request reloads the drawn rows too. */
    @Test
    fun aDealsListReloadsItsRowsWhenTheRequestChanges() {
        val list = openList(gulberg, FoodType.DEALS_RESTAURANT, "Deals")
        // Tikka House is the area's only restaurant with a deal.
        awaitTrue("the deals") { list.viewModel.state.value == LoadingState.SUCCESS && list.drawnNames() == listOf("Tikka House") }
        // Tikka House serves no burgers.
        list.viewModel.searchRequest.value!!.cuisinesFilter = "Burgers"
        list.viewModel.invalidateDataSource()
        awaitTrue("no deals") { list.names().isEmpty() && list.drawnNames().isEmpty() }
    }
}
