package com.app.dravano.v2.ui.restaurant

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.ProductDetailSheet
import app.menu.ProductGroupAdapter
import app.menu.RestaurantMapFragment
import app.menu.RestaurantPageFragment
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.pelviren.testing.GameScreens.layOut
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.VisibleTexts
import com.app.dravano.testing.guestHomeInGulberg
import com.app.dravano.testing.tapText
import intents.PartnerCategoryIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import restaurant.search.RestaurantSearchFragment

/** The restaurant page as a restaurant list opens it, against the backend stand-in. */
class RestaurantPageActivityTest : BackendTest() {

    /** The page as a restaurant row opens it (openPartnerActivity: partner category, key_slug, should_override_branch). */
    private fun open(slug: String): RestaurantPageActivity {
        UserRepository.getInstance().setAddress(Address().apply {
            id = -2; areaId = 11; areaName = "Gulberg III"; cityId = 1; cityName = "Lahore"
            latitude = 31.5107; longitude = 74.344; location = "Gulberg III"
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), RestaurantPageActivity::class.java)
            .putExtra("key_slug", slug).putExtra("should_override_branch", true)
        PartnerCategoryIntents.putPartnerCategory(intent, PartnerCategory.FOOD)
        return Robolectric.buildActivity(RestaurantPageActivity::class.java, intent).setup().get()
    }

    private fun menuPage(activity: RestaurantPageActivity): RestaurantPageFragment {
        return await("the menu page") {
            (activity.supportFragmentManager.findFragmentById(R.id.content) as? RestaurantPageFragment)?.takeIf { it.isResumed }
        }
    }

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /** The menu page's list once the menu is on it, laid out. */
    private fun menu(page: RestaurantPageFragment) = layOut(await("the menu") { page.binding.subcategoryList.takeIf { it.adapter != null } })

    /** The menu loads by category and the sections are laid out; a tapped category tab scrolls the menu to it. */
    @Test
    fun aRestaurantOpensWithItsMenuByCategory() {
        val activity = open("burger-hub")
        val vm = activity.getViewModel()
        val page = menuPage(activity)
        assertEquals(LoadingState.SUCCESS, vm.screenState.value)
        // The header shows the restaurant's delivery fee (99 in the stand-in's seed) with its currency.
        awaitTrue("the header's fee") { page.partnerTopContainer.valueView.text.toString() == "Delivery Rs. 99" }
        assertEquals(listOf("Burgers", "Sides", "Drinks"), vm.restaurantLiveData.value!!.products.map { it.productClass })
        // Categories of 2, 2 and 1 items: each section ends after its items, the next starts one slot later.
        assertEquals(listOf(2, 5, 7), vm.sectionOffsets)
        assertEquals(301, vm.currentPartner!!.id())

        // The menu drawn in a strip short enough to scroll; the tab takes it to the section's first row.
        val menu = menu(page).apply { measure(exactly(1080), exactly(100)); layout(0, 0, 1080, 100) }
        assertTrue(VisibleTexts.all(menu).contains("Burgers"))
        tapText(layOut(page.binding.categoryList), "Sides")
        menu.apply { measure(exactly(1080), exactly(100)); layout(0, 0, 1080, 100) }
        val sides = vm.sectionPositions.entries.single { it.key.productClass == "Sides" }.value.startPos
        assertEquals(sides, (menu.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    /** Error path: an unknown restaurant puts the screen in its failure state and opens no menu. */
    @Test
    fun anUnknownRestaurantShowsTheFailureState() {
        val activity = open("no-such-restaurant")
        val vm = activity.getViewModel()
        awaitTrue("the failure state") { vm.screenState.value == LoadingState.FAILURE }
        assertEquals(null, vm.restaurantLiveData.value)
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.content))
    }

    /**
     * The menu row opens the product sheet. A required group whose first option is free and the next priced
     * starts on that option (the Fries' Regular size); a required group with no such default (their dip) makes the
     * sheet refuse the item, sending nothing, until one of its option rows is tapped; the item then goes to the basket.
     */
    @Test
    fun theProductSheetAddsAnItemOnlyWithItsRequiredOption() {
        val (dashboard, _) = guestHomeInGulberg() // the page opens over the dashboard
        val activity = open("burger-hub")
        val vm = activity.getViewModel()
        tapText(menu(menuPage(activity)), "Fries")
        val fries = vm.restaurantLiveData.value!!.products.flatMap { it.products }.first { it.title == "Fries" }
        val sheet = await("the product sheet") {
            (activity.supportFragmentManager.findFragmentByTag(ProductDetailSheet::class.java.name) as? ProductDetailSheet)?.takeIf { it.isResumed }
        }
        val options = { VisibleTexts.views<RadioButton>(layOut(sheet.mBinding.itemChoiceList)) }
        assertEquals(listOf("Regular"), options().filter { it.isChecked }.map { it.text.toString() })

        // Refused on the spot.
        val sent = backend.logLines().count { it.contains("add-product") }
        tapText(sheet.requireView(), "Add to cart")
        assertEquals(LoadingState.SUCCESS, sheet.viewModel.loadState.value)

        options().first { it.text.toString() == "Garlic mayo" }.performClick()
        tapText(sheet.requireView(), "Add to cart")
        awaitTrue("the item in the basket") { vm.getItemCountInBasket(fries) == 1 }
        // One request: the refused tap sent none.
        assertEquals(sent + 1, backend.logLines().count { it.contains("add-product") })
        // The dashboard's Cart tab counts the basket's items, its Cart page unopened.
        val lines = vm.basketLiveData.value!!.linesQuantity
        awaitTrue("the Cart badge") { dashboard.binding.bottomNavigation.getBadge(R.id.navigation_cart)?.let { it.isVisible && it.number == lines } == true }
    }

    /**
     * Two items added one after the other, each from its own sheet, which closes once its item is in the basket.
     * A required group reads "Required" (the Classic smash's size), an optional one "Optional", also once an option of
     * it is checked (its extras).
     */
    @Test
    fun twoItemsAreAddedOneAfterTheOtherFromTheirSheets() {
        val activity = open("burger-hub")
        val vm = activity.getViewModel()
        val menu = menu(menuPage(activity))
        val items = vm.restaurantLiveData.value!!.products.flatMap { it.products }
        val sheetOf = { title: String ->
            await("$title's sheet") {
                (activity.supportFragmentManager.findFragmentByTag(ProductDetailSheet::class.java.name) as? ProductDetailSheet)
                    ?.takeIf { it.isResumed && it.viewModel.restaurantItemLiveData.value?.title == title }
            }
        }
        tapText(menu, "Classic smash")
        val groups = layOut(sheetOf("Classic smash").mBinding.itemChoiceList)
        val size = groups.findViewHolderForAdapterPosition(0) as ProductGroupAdapter.SingleChoiceViewHolder
        val extras = groups.findViewHolderForAdapterPosition(1) as ProductGroupAdapter.MultiChoiceViewHolder
        assertEquals("Choose a size" to "Required", size.binding.titleText.text.toString() to size.binding.variantError.text.toString())
        assertEquals("Add extras" to "Optional", extras.binding.subtitleText.text.toString() to extras.binding.valueText.text.toString())
        VisibleTexts.views<CheckBox>(extras.itemView).first { it.text.toString() == "Cheese slice" }.performClick()
        assertEquals("Optional", extras.binding.valueText.text.toString())

        for (title in listOf("Classic smash", "Chicken crunch")) {
            if (title != "Classic smash") tapText(menu, title)
            val sheet = sheetOf(title)
            // The sheet stays open until its item is added.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(title, sheet.isAdded && sheet.dialog!!.isShowing)
            tapText(sheet.requireView(), "Add to cart")
            awaitTrue("$title in the basket") { vm.getItemCountInBasket(items.first { it.title == title }) == 1 }
            awaitTrue("$title's sheet closed") { !sheet.isAdded }
        }
    }

    /** An open restaurant whose partner has a voucher code shows no closed or "open from" banner. */
    @Test
    fun anOpenRestaurantWithAVoucherShowsNoClosedBanner() {
        val page = menuPage(open("burger-hub"))
        val restaurant = await("the restaurant") { page.viewModel.restaurantLiveData.value }
        assertTrue(restaurant.partnerDict.partner.openStatus().isOpen())
        restaurant.partnerDict.partner.voucherCode = "SAVE10" // as the backend sends a partner's voucher
        page.viewModel.restaurantLiveData.value = restaurant
        assertEquals(View.GONE, page.binding.tvStatusLater.visibility)
        assertFalse(page.statusVisible)
    }

    /** The menu search lists the items whose title matches, whose row opens the item; a query without matches shows the empty view. */
    @Test
    fun theMenuSearchFiltersTheItems() {
        val activity = open("burger-hub")
        val page = menuPage(activity)
        page.binding.secondImage.performClick()
        val search = await("the menu search") {
            (activity.supportFragmentManager.findFragmentById(R.id.content) as? RestaurantSearchFragment)?.takeIf { it.isResumed }
        }
        val field = search.searchToolbar.etSearch
        field.setText("chick")
        awaitTrue("one match") { search.adapter?.itemCount == 1 }
        assertEquals(View.GONE, search.binding.emptyView.visibility)
        tapText(layOut(search.binding.list), "Chicken crunch")
        val sheet = await("the product sheet") { activity.supportFragmentManager.findFragmentByTag(ProductDetailSheet::class.java.name) as? ProductDetailSheet }
        assertEquals("Chicken crunch", await("the item") { sheet.viewModel.restaurantItemLiveData.value?.title })

        field.setText("pizza")
        awaitTrue("no match") { search.adapter?.itemCount == 0 }
        assertEquals(View.VISIBLE, search.binding.emptyView.visibility)
    }

    /**
     * A signed-in user's heart marks the restaurant as a favourite on the backend; a second tap takes it off.
     * The share icon hands the restaurant's link (city, slug, category) to the system's share sheet.
     */
    @Test
    fun theHeartTogglesTheRestaurantAsAFavourite() {
        signIn()
        val activity = open("tikka-house")
        val vm = activity.getViewModel()
        val page = menuPage(activity)
        val heart = page.toolbarContainer.checkBox
        assertTrue(heart.isEnabled)
        assertFalse(vm.currentPartner!!.partnerIsFavourite())

        heart.performClick()
        awaitTrue("the favourite on") { vm.currentPartner!!.partnerIsFavourite() }
        val network = NetworkManager.instance
        assertEquals(listOf("Tikka House"),
            network.execute(network.fetchFavouriteRestaurants(1)).body()!!.data!!.partners.map { it.name })

        heart.performClick()
        awaitTrue("the favourite off") { !vm.currentPartner!!.partnerIsFavourite() }
        assertEquals(emptyList<String>(), network.execute(network.fetchFavouriteRestaurants(1)).body()!!.data!!.partners.map { it.name })

        page.toolbarContainer.trailingIcon.performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith("Lahore/tikka-house?category=food"))
    }

    /**
     * The branch icon opens the branch map, which lists the restaurant's branches nearest to the user's area
     * first; choosing the DHA branch and applying overwrites the area: the page is now that branch, delivering here.
     */
    @Test
    fun theBranchMapSwitchesToAnotherBranchForTheUsersArea() {
        val activity = open("burger-hub")
        menuPage(activity).partnerTopContainer.icon.performClick()
        val map = await("the branch map") {
            (activity.supportFragmentManager.findFragmentById(R.id.content) as? RestaurantMapFragment)?.takeIf { it.isResumed }
        }
        map.onMapReady(MapsStandIn.googleMap())
        awaitTrue("the branches") { map.branchAdapter.branches.isNotEmpty() }
        assertEquals(listOf("burger-hub", "burger-hub-dha"), map.branchAdapter.branches.map { it.code })
        assertEquals(View.VISIBLE, map.binding.btnApply.visibility)

        val dha = map.branchAdapter.branches[1]
        map.onItemClick(map.binding.itemList, dha, 1)
        assertEquals("burger-hub-dha", map.branchAdapter.selectedCode)
        map.binding.btnApply.performClick()
        val vm = activity.getViewModel()
        awaitTrue("the DHA branch") { vm.vendorCode == "burger-hub-dha" && vm.restaurantLiveData.value?.partnerDict?.partner?.code == "burger-hub-dha" }
        assertFalse(vm.restaurantLiveData.value!!.partnerDict.partner.cannotDeliver)
        assertTrue(backend.logLines().any { it.contains("/v3/oscarapi/restaurants/burger-hub-dha?") && it.contains("area_id=11") && it.contains("area_overwrite=1") })
        // The page shows the branch's own menu (no sides there) and stays open.
        val page = menuPage(activity)
        awaitTrue("the DHA branch's menu") { VisibleTexts.all(menu(page)).let { "Classic smash" in it && "Fries" !in it } }
        assertFalse(activity.isFinishing)
    }
}
