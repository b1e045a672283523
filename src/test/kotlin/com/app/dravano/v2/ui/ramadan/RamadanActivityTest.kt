package com.app.dravano.v2.ui.ramadan

import android.content.Intent
import androidx.fragment.app.Fragment
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.ui.ramadan.fragment.CharityListingFragment
import com.app.dravano.v2.ui.ramadan.fragment.CustomBoxFragment
import com.app.dravano.application.Constants
import com.app.dravano.v2.ui.ramadan.fragment.RamadanCategoriesFragment
import com.app.dravano.v2.ui.ramadan.fragment.RationBundlesFragment
import intents.PartnerCategoryIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Part U on the screens: the Ramadan screen as the Home tile and the donate link open it. */
class RamadanActivityTest : BackendTest() {

    @Before
    fun chooseTheCity() {
        UserRepository.getInstance().setAddress(Address(areaId = 11, cityId = 1, cityName = "Lahore"))
        PreferencesManager.persistModel(City(1, "", 31.5, 74.3, "Lahore"), "selected_city")
    }

    private fun open(vararg extras: Pair<String, String>): RamadanActivity {
        val intent = PartnerCategoryIntents.putPartnerCategory(Intent(RuntimeEnvironment.getApplication(), RamadanActivity::class.java), PartnerCategory.RAMADAN)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(RamadanActivity::class.java, intent).setup().get()
    }

    /** The page the activity's navigation host shows. */
    private inline fun <reified F : Fragment> RamadanActivity.page(): F? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().firstOrNull()

    /** Job 1: the area's categories, and a tapped category's ration bundles on the page it opens. */
    @Test
    fun theCategoriesAreShownAndATappedOneShowsItsRationBundles() {
        val activity = open()
        val page = await("categories page") { activity.page<RamadanCategoriesFragment>() }
        val vm = activity.viewModel
        val categories = await("categories") { vm.categories.value }.categories!!
        assertEquals(listOf("ration-bundles", "iftar-boxes", "custom-box", "donation_boxes"), categories.map { it.slug })

        // The category list's item click (RamadanCategoryAdapter hands it to the view model's listener).
        vm.categoryClickListener.onItemClick(page.requireView(), categories[0], 0)
        await("ration bundles page") { activity.page<RationBundlesFragment>() }
        val bundles = await("ration bundles") { vm.rationBundles.value?.takeIf { it.isNotEmpty() } }
        assertTrue(backend.logLines().any { it.startsWith("POST /ramadan/get_products/ -> 200") })
        assertEquals(listOf("Family ration box", "Small ration box"), bundles.map { it.name })
    }

    /** Job 2: the ration bundles page's custom box card opens its form; a box under the minimum value fails, a valid one is sent. */
    @Test
    fun aCustomBoxIsRequestedOnItsFormAndOneUnderTheMinimumFails() {
        signIn()
        val activity = open()
        val page = await("categories page") { activity.page<RamadanCategoriesFragment>() }
        val vm = activity.viewModel
        val categories = await("categories") { vm.categories.value }.categories!!
        vm.categoryClickListener.onItemClick(page.requireView(), categories.first { it.slug == "custom-box" }, 2)
        await("ration bundles page") { activity.page<RationBundlesFragment>() }.mBinding.cardView.performClick()
        val form = await("custom box form") { activity.page<CustomBoxFragment>() }

        form.binding.thirdInput.inputField.setText("1")
        form.binding.fourthInput.inputField.setText("1000")
        assertTrue(form.binding.submitButton.isEnabled)
        form.binding.submitButton.performClick()
        await("failure") { vm.loadState.value?.takeIf { it == Constants.LoadingState.FAILURE } }
        assertNull(vm.customBox.value)

        form.binding.thirdInput.inputField.setText("2")
        form.binding.fourthInput.inputField.setText("12000")
        form.binding.submitButton.performClick()
        val answer = await("custom box") { vm.customBox.value }
        assertTrue(backend.logLines().any { it.startsWith("Custom Ramadan box request #1: 2 box(es), Rs. 12000") })
        assertTrue(answer.description!!.contains("2 box(es)"))
    }

    /** Job 3: the donate link opens the charities a ration box can be given to. */
    @Test
    fun theDonateLinkOpensTheCharities() {
        val activity = open("INTENT_NAVIGATION" to "NAVIGATE_TO_CHARITY_LISTING_SCREEN")
        await("charities page") { activity.page<CharityListingFragment>() }
        val listing = await("charities") { activity.viewModel.charityListing.value }
        assertEquals(listOf("family-aid", "hope-kitchen"), listing.charities!!.map { it.slug })
        assertEquals("donation_boxes", activity.viewModel.selectedCategory!!.slug)
    }
}
