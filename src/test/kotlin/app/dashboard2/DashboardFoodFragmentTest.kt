package app.dashboard2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterPanelBinding
import app.databinding.PartnerInfoBinding
import app.filter.CuisineFilterFragment
import app.filter.DeliveryFilterFragment
import app.filter.PriceFilterFragment
import app.search2.SuggestionsFragment
import com.google.android.material.chip.Chip
import food.review.adapter.ReviewChipViewHolder
import app.databinding.RecyclerTextBinding3
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.activities.SplashActivity
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.pelviren.testing.GameScreens.layOut
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.VisibleTexts
import com.app.dravano.testing.guestHomeInGulberg
import com.app.dravano.testing.tapText
import com.app.dravano.testing.SignedInSession
import com.app.dravano.v2.models.Banner
import com.app.dravano.v2.ui.food.DashboardListAdapter
import com.app.dravano.v2.models.food.FoodType
import com.app.dravano.v2.ui.paging.FoodItemsPaginatedActivity
import com.app.dravano.v2.ui.restaurant.RestaurantPageActivity
import com.app.dravano.v2.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Food tile of the Home tab opens the food dashboard: banners, food tiles and the area's restaurants. */
class DashboardFoodFragmentTest : BackendTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** What the dashboard's list holds (its paged adapter's current list). */
    private fun DashboardFoodFragment.rows() =
        (dashboardFoodBinding.itemList.adapter as com.app.dravano.v2.ui.food.DashboardListAdapter).currentList.orEmpty().toList()

    /** From the Home tab (Gulberg III), taps the Food tile and returns the food dashboard. */
    private fun openFoodDashboard(): DashboardFoodFragment {
        val (activity, home) = guestHomeInGulberg()
        awaitTrue("the service tiles") { home.binding.stub.childCount > 0 }
        tapText(home.binding.stub, "Food")
        return await("the food dashboard") {
            (activity.supportFragmentManager.findFragmentById(R.id.content) as? DashboardFoodFragment)?.takeIf { it.isResumed }
        }
    }

    /** Lays [list] out 1080 px wide and [height] high. */
    private fun layOutOn(list: RecyclerView, height: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, height)
    }

    /** A thumb's scroll, on a short screen, to the list's end and back to its top (rows that left are bound again); then the whole list. */
    private fun scrollAwayAndBack(list: RecyclerView) {
        layOutOn(list, 400)
        list.scrollBy(0, 100000)
        list.scrollBy(0, -100000)
        layOutOn(list, 1920)
    }

    /** The food dashboard's list, its banner row given a second banner. */
    private fun foodListWithTwoBanners(): RecyclerView {
        val food = openFoodDashboard()
        awaitTrue("the banners") { food.viewModel.appConfigState.value == LoadingState.SUCCESS && food.rows().firstOrNull()?.type == FoodType.BANNERS }
        food.rows()[0].banners += Banner(99, "/food", "https://cdn.example/banners/food-second.png", "Second")
        return food.dashboardFoodBinding.itemList
    }

    private fun DashboardFoodFragment.partnerRows() = rows().filter { it.type == FoodType.PARTNERS }.map { it.item!!.partnerName() }

    @Test
    fun theFoodTileOpensTheFoodDashboardWithTheAreasRestaurantsAndARowOpensTheRestaurant() {
        val food = openFoodDashboard()
        assertEquals(PartnerCategory.FOOD, food.partnerCategory)
        awaitTrue("the restaurants") {
            food.viewModel.appConfigState.value == LoadingState.SUCCESS && food.rows().isNotEmpty()
        }
        val items = food.rows()
        val summary = items.map { "${it.type}:${it.title}:${it.item?.partnerName()}:${it.items.map { p -> p.partnerName() }}" }
        // Karahi Corner (Islamabad) and Burger Hub's DHA branch do not deliver to Gulberg III.
        assertEquals(summary.toString(), listOf("Burger Hub", "Tikka House"),
            items.filter { it.type == FoodType.PARTNERS }.map { it.item!!.partnerName() })
        // Above them: the food banners, the filters row, and the food tiles that hold restaurants of the area.
        assertEquals(summary.toString(), listOf(FoodType.BANNERS, FoodType.FILTERS), items.take(2).map { it.type })
        assertEquals(listOf("Burger week"), items[0].banners.map { it.name })
        assertEquals(listOf("Top rated" to listOf("Burger Hub", "Tikka House"), "Fast delivery" to listOf("Tikka House"),
            "Free delivery" to listOf("Tikka House"), "Deals" to listOf("Tikka House")),
            items.filter { it.type == FoodType.PARTNER_FOOD_TILES }.map { it.title to it.items.map { p -> p.partnerName() } })

        // The list draws the restaurant's row (its card shows the name); tapping the card opens the restaurant's page.
        val list = food.dashboardFoodBinding.itemList
        val row = items.indexOfFirst { it.item?.partnerName() == "Tikka House" }
        list.scrollToPosition(row)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val card = DataBindingUtil.getBinding<PartnerInfoBinding>(list.layoutManager!!.findViewByPosition(row)!!)!!.partnerHeader
        assertEquals("Tikka House", card.footerText.text.toString())
        card.root.performClick()
        val opened = await("the restaurant page") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == RestaurantPageActivity::class.java.name }
        }
        assertEquals("tikka-house", opened.getStringExtra("key_slug"))

        // A food tile's "see all" opens the tile's full, filterable list (FoodItemsPaginatedActivityTest).
        val tile = items.indexOfFirst { it.type == FoodType.PARTNER_FOOD_TILES && it.title == "Top rated" }
        list.scrollToPosition(tile)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        DataBindingUtil.getBinding<RecyclerTextBinding3>(list.layoutManager!!.findViewByPosition(tile)!!)!!.tvJustArrivedSeeAll.performClick()
        val all = await("the tile's list") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == FoodItemsPaginatedActivity::class.java.name }
        }
        assertEquals(FoodType.PARTNER_FOOD_TILES, all.getSerializableExtra("ITEM"))
        assertEquals("top_rated", all.getStringExtra("TYPE"))
    }

    /** The sticky-header decorator finds the filters row as the list's header, and the banner row above it as none. */
    @Test
    fun theFiltersRowIsTheListsStickyHeader() {
        val food = openFoodDashboard()
        awaitTrue("the filters row") { food.viewModel.appConfigState.value == LoadingState.SUCCESS && food.rows().any { it.type == FoodType.FILTERS } }
        val adapter = food.dashboardFoodBinding.itemList.adapter as com.app.dravano.v2.ui.food.DashboardListAdapter
        val filters = food.rows().indexOfFirst { it.type == FoodType.FILTERS }
        assertTrue(adapter.isHeader(filters))
        assertTrue(!adapter.isHeader(0))
    }

    /** The food banner row is drawn; tapping its banner ("Burger week") opens the restaurant its link names. */
    @Test
    fun aTappedBannerOpensTheRestaurantItNames() {
        val food = openFoodDashboard()
        awaitTrue("the banners") { food.viewModel.appConfigState.value == LoadingState.SUCCESS && food.rows().firstOrNull()?.type == FoodType.BANNERS }
        val list = food.dashboardFoodBinding.itemList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val banners = (list.findViewHolderForAdapterPosition(0) as com.app.dravano.v2.ui.food.DashboardListAdapter.BannersViewHolder).binding.listView
        assertEquals(1, banners.childCount)
        banners.getChildAt(0).performClick()
        val opened = await("the restaurant page") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == RestaurantPageActivity::class.java.name }
        }
        assertEquals("burger-hub", opened.getStringExtra("key_slug"))
        val page = Robolectric.buildActivity(RestaurantPageActivity::class.java, opened).setup().get()
        awaitTrue("Burger Hub's page") { page.getViewModel().restaurantLiveData.value?.partnerDict?.partner?.name == "Burger Hub" }
    }

    /** With two banners, the banner row draws one row of dots however often it is bound again. */
    @Test
    fun theBannerRowKeepsOneRowOfDotsWhenScrolledAwayAndBack() {
        val list = foodListWithTwoBanners()
        repeat(2) { scrollAwayAndBack(list) }
        assertEquals(1, (list.findViewHolderForAdapterPosition(0) as DashboardListAdapter.BannersViewHolder).binding.listView.itemDecorationCount)
    }

    /** The food tiles' cards keep one layer of tags when their rows are scrolled away and back. */
    @Test
    fun theFoodTilesKeepOneLayerOfTagsWhenScrolledAwayAndBack() {
        val food = openFoodDashboard()
        awaitTrue("the restaurants") { food.viewModel.appConfigState.value == LoadingState.SUCCESS && food.rows().isNotEmpty() }
        val list = food.dashboardFoodBinding.itemList
        scrollAwayAndBack(list)
        val tiles = food.rows().indices.filter { food.rows()[it].type == FoodType.PARTNER_FOOD_TILES }
        assertEquals(tiles.map { 1 }, tiles.map { DataBindingUtil.getBinding<RecyclerTextBinding3>(list.findViewHolderForAdapterPosition(it)!!.itemView)!!.rvChild.itemDecorationCount })
    }

    /** Once the list lets go of its rows (another adapter), no banner row scrolls on, though a list update gave the row a second holder. */
    @Test
    fun noBannerRowScrollsOnOnceTheListLetsGoOfItsRows() {
        val list = foodListWithTwoBanners()
        scrollAwayAndBack(list) // bound again with both banners: they scroll by themselves
        val first = list.findViewHolderForAdapterPosition(0) as DashboardListAdapter.BannersViewHolder
        list.adapter!!.notifyItemChanged(0)
        layOutOn(list, 1920)
        assertNotSame(first, list.findViewHolderForAdapterPosition(0))
        list.adapter = null
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertFalse((first.binding.listView.layoutManager as LinearLayoutManager).isSmoothScrolling)
    }

    /** The filters row's price chip, tapped by its word, opens the price sheet; choosing a price reloads the restaurants with it. */
    @Test
    fun thePriceChipOpensItsSheetAndAChoiceReloadsTheRestaurantsWithThatPrice() {
        val food = openFoodDashboard()
        awaitTrue("the restaurants") {
            food.viewModel.appConfigState.value == LoadingState.SUCCESS && food.partnerRows() == listOf("Burger Hub", "Tikka House")
        }
        val list = food.dashboardFoodBinding.itemList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val chips = list.findViewHolderForAdapterPosition(food.rows().indexOfFirst { it.type == FoodType.FILTERS }) as ReviewChipViewHolder
        val searches = backend.logLines().count { it.contains("v3/oscarapi/search/") }
        tapText(chips.itemView, "Price range")

        val sheet = await("the price sheet") {
            (food.childFragmentManager.findFragmentByTag("filter") as? PriceFilterFragment)?.takeIf { it.isResumed }
        }
        val panel = DataBindingUtil.getBinding<FilterPanelBinding>(sheet.requireView())!!
        // The fee options read as the most each lets a restaurant charge (50, 100, 150: radioThree, radioOne, radioTwo).
        assertEquals(listOf("Up to Rs. 50", "Up to Rs. 100", "Up to Rs. 150"),
            listOf(panel.radioThree, panel.radioOne, panel.radioTwo).map { it.text.toString() })
        panel.radioFour.isChecked = true
        panel.saveButton.performClick()

        // Price category 1: Burger Hub (category 2) drops out; the list is fetched again with the filter.
        awaitTrue("the filtered restaurants") {
            food.viewModel.appConfigState.value == LoadingState.SUCCESS && food.partnerRows() == listOf("Tikka House")
        }
        assertEquals(1, food.viewModel.filters.value!!.priceCategory)
        assertTrue(backend.logLines().toString(), backend.logLines().count { it.contains("v3/oscarapi/search/") } > searches)
    }

    /** The "Delivery time" chip's sheet keeps one time checked; its header's apply icon reloads the restaurants with it. */
    @Test
    fun aDeliveryTimePickedInItsSheetNarrowsTheRestaurants() {
        val food = openFoodDashboard()
        awaitTrue("the restaurants") {
            food.viewModel.appConfigState.value == LoadingState.SUCCESS && food.partnerRows() == listOf("Burger Hub", "Tikka House")
        }
        val list = layOut(food.dashboardFoodBinding.itemList)
        tapText(list.findViewHolderForAdapterPosition(food.rows().indexOfFirst { it.type == FoodType.FILTERS })!!.itemView, "Delivery time")
        val sheet = await("the delivery time sheet") {
            (food.childFragmentManager.findFragmentByTag("filter") as? DeliveryFilterFragment)?.takeIf { it.isResumed }
        }
        assertEquals("Close", sheet.binding.submitButton.text.toString())
        // Under 30 min, then 30 to 45 min: only the latter stays checked. Burger Hub promises 35 minutes, Tikka House 25.
        for (time in listOf("Under 30 min", "30 to 45 min")) VisibleTexts.views<RadioButton>(sheet.requireView()).first { it.text.toString() == time }.performClick()
        sheet.binding.headerLayout.iconView.performClick()
        awaitTrue("the restaurants within 30 to 45 minutes") {
            food.viewModel.appConfigState.value == LoadingState.SUCCESS && food.partnerRows() == listOf("Burger Hub")
        }
    }

    /**
     * The dashboard toolbar's search view opens the search screen on food; a query lists the restaurants found
     * as rows, and a tapped row opens the restaurant's page.
     */
    @Test
    fun theSearchViewOpensSearchWhichListsTheRestaurantsFound() {
        val food = openFoodDashboard()
        awaitTrue("the restaurants") { food.viewModel.appConfigState.value == LoadingState.SUCCESS && food.rows().isNotEmpty() }
        val toolbar = (food.requireActivity() as DashboardActivity).binding.dashboardToolbarLayout
        assertEquals(View.VISIBLE, toolbar.searchHeaderView.visibility)
        toolbar.searchHeaderView.performClick()
        val intent = await("the search screen") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SearchActivity::class.java.name }
        }
        assertEquals("FOOD", intent.getStringExtra("SEARCH_FILTER"))
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        search.binding.searchView.setQuery("tikka", true)
        val results = await("the results") {
            (search.supportFragmentManager.findFragmentById(R.id.frame_layout) as? SuggestionsFragment)?.takeIf { it.isResumed && it.adapter.itemCount > 0 }
        }
        // Restaurants only on food (the Chicken tikka dish is left out).
        val list = layOut(results.mBinding.itemList)
        assertEquals(listOf("Tikka House"), VisibleTexts.all(list))
        tapText(list, "Tikka House")
        val opened = await("the restaurant page") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == RestaurantPageActivity::class.java.name }
        }
        assertEquals("tikka-house", opened.getStringExtra("key_slug"))
    }

    /** The toolbar's filter opens the cuisine sheet; a cuisine checked and applied leaves the restaurants serving it. */
    @Test
    fun aCheckedCuisineNarrowsTheRestaurants() {
        val food = openFoodDashboard()
        awaitTrue("the restaurants") {
            food.viewModel.appConfigState.value == LoadingState.SUCCESS && food.partnerRows() == listOf("Burger Hub", "Tikka House")
        }
        (food.requireActivity() as DashboardActivity).binding.dashboardToolbarLayout.thumbnail.performClick()
        val sheet = await("the cuisine sheet") {
            (food.childFragmentManager.findFragmentByTag("filter") as? CuisineFilterFragment)?.takeIf { it.isResumed && it.cuisineAdapter != null }
        }
        assertTrue(sheet.dialog!!.isShowing)
        val bbq = VisibleTexts.views<Chip>(layOut(sheet.binding.itemList)).first { it.text.toString() == "BBQ" }
        // A finger's tap: the chip is pressed while it toggles.
        bbq.isPressed = true
        bbq.performClick()
        bbq.isPressed = false
        assertTrue(bbq.isChecked)
        tapText(sheet.requireView(), "Apply")

        // Tikka House serves BBQ, Burger Hub does not.
        awaitTrue("the restaurants serving BBQ") {
            food.viewModel.appConfigState.value == LoadingState.SUCCESS && food.partnerRows() == listOf("Tikka House")
        }
        assertEquals("BBQ", food.viewModel.filters.value!!.cuisinesFilter)
    }

    /** A /food link, through the splash and the dashboard, shows the food dashboard too. */
    @Test
    fun aFoodLinkOpensTheFoodDashboardThroughTheSplash() {
        signIn()
        SignedInSession.useHomeAddress()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.url() + "food")).setClass(app, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val next = await("the dashboard") { shadowOf(app).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, next.component?.className)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
        val food = await("the food dashboard") { dashboard.supportFragmentManager.findFragmentById(R.id.content) as? DashboardFoodFragment }
        assertEquals(PartnerCategory.FOOD, food.partnerCategory)
    }
}
