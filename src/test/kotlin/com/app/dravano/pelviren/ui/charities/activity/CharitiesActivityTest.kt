package com.app.dravano.pelviren.ui.charities.activity

import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import app.donation.DonationFragment
import app.donation.DonationInfoSheet
import app.donation.DonationSheet
import app.donation.DonationsFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.milkVertical.data.network.ApiStatus
import com.app.dravano.pelviren.testing.GameScreens.layOut
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.tapText
import donation.DonatePawPointsRunner
import donation.MyDonationsLoader
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Donating paw points to a charity and seeing my donations (the hub's "donate_to_charity" section). */
class CharitiesActivityTest : BackendTest() {

    /** A donation as [slide] starts it, the slider showing it under way; returns its final state and answer. */
    private fun donate(screen: CharitiesActivity, slide: () -> Unit) = screen.viewModel.let { vm ->
        val before = vm.donatePawPointsResult.value
        vm.loadState.value = LoadingState.LOADING
        slide()
        val state = await("the donation") { vm.loadState.value?.takeIf { it == LoadingState.SUCCESS || it == LoadingState.NONE } }
        state to await("the donation answer") { vm.donatePawPointsResult.value?.takeIf { it !== before } }
    }

    /** The donated points total that DonationInfoSheet shows. */
    private fun myDonations(screen: CharitiesActivity): Int? = screen.viewModel.let { vm ->
        val before = vm.myDonations.value
        vm.viewModelScope.launch { MyDonationsLoader(vm).load() }
        await("my donations") { vm.myDonations.value?.takeIf { it !== before } }.donatedPointsTotal
    }

    @Test
    fun aDonationOnTheCharitysStepsTakesThePointsAndShowsInMyDonations() {
        signIn()
        val screen = HubSession.open(CharitiesActivity::class.java)
        val charities = await("the charities") { screen.viewModel.charitiesList.value }.charities!!
        assertEquals("meals-for-all", charities[0].slug)
        tapText(layOut(screen.supportFragmentManager.fragments.filterIsInstance<DonationsFragment>().single().binding.itemList), charities[0].title!!)
        val page = await("the charity's page") { screen.supportFragmentManager.fragments.filterIsInstance<DonationFragment>().firstOrNull()?.takeIf { it.isResumed } }

        // The amount starts at 0 and takes the charity's steps of 50: two taps give 100 of the 400 paw points held.
        repeat(2) { page.binding.menuButton.performClick() }
        assertEquals("100", page.valueTextView.text.toString())
        val (state, answer) = donate(screen) { page.binding.slideAction.onSlideCompleteListener!!.onSlideComplete(page.binding.slideAction) }
        assertEquals(LoadingState.SUCCESS, state)
        assertEquals("Thank you!", answer.title)
        assertEquals(100, myDonations(screen))
        assertEquals(50.0, screen.viewModel.myDonations.value!!.donatedRupeesTotal!!, 1e-9)

        for (points in listOf(75, 1000)) { // off the steps of 50; beyond the 300 paw points left
            val vm = screen.viewModel
            val refused = donate(screen) { vm.viewModelScope.launch { DonatePawPointsRunner(points, vm).run() } }.second
            assertEquals(ApiStatus.ERROR, refused.type) // the sheet shows the failure dialog
            assertEquals("Donation not made", refused.title)
        }
        assertEquals(100, myDonations(screen))
    }

    /** "My donations" opened while the backend does not answer: the sheet's loader stops (MyDonationsLoader). */
    @Test
    fun myDonationsThatFailToLoadStopTheSheetsLoader() {
        signIn()
        val screen = HubSession.open(CharitiesActivity::class.java)
        await("the charities") { screen.viewModel.charitiesList.value }
        val list = screen.supportFragmentManager.fragments.filterIsInstance<DonationsFragment>().single()
        val port = backend.port()
        backend.stop()
        try {
            tapText(list.binding.root, "My donations")
            val sheet = await("my donations") { list.childFragmentManager.fragments.filterIsInstance<DonationInfoSheet>().firstOrNull()?.takeIf { it.view != null } }
            awaitTrue("the failed load") { screen.viewModel.donationsLoading.value == false }
            assertEquals(View.GONE, sheet.binding.loader.visibility)
        } finally {
            backend = BackendServer.start(port)
        }
    }

    /** The charity page's amount, opened in its sheet, selected and typed over: the typed amount replaces it. */
    @Test
    fun anAmountTypedOverInTheAmountSheetReplacesTheOldOne() {
        val (_, page) = firstCharityPage()
        page.binding.lytCharityAmount.root.performClick()
        val sheet = await("the amount sheet") { page.childFragmentManager.fragments.filterIsInstance<DonationSheet>().firstOrNull()?.takeIf { it.view != null } }
        val amount = sheet.binding.inputText.text!!
        assertEquals("100", amount.toString())
        amount.replace(0, amount.length, "250") // 100 selected, 250 typed over it
        assertEquals("250", sheet.binding.inputText.text.toString())
        assertTrue(sheet.binding.actionButton.isEnabled)
    }

    /** The charity's slider reset while it runs to its end by itself (completeSlider): it stays usable and nothing is donated. */
    @Test
    fun aSliderResetOnItsWayToTheEndDonatesNothing() {
        val (screen, page) = firstCharityPage()
        val slider = page.binding.slideAction
        screen.viewModel.loadState.value = LoadingState.NONE
        slider.completeSlider() // the knob sets off for the end
        slider.resetSlider()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(slider.isCompleted)
        assertEquals(LoadingState.NONE, screen.viewModel.loadState.value) // no donation started
    }

    /** The first charity's page, opened from the charities list, with its menu button tapped twice. */
    private fun firstCharityPage(): Pair<CharitiesActivity, DonationFragment> {
        signIn()
        val screen = HubSession.open(CharitiesActivity::class.java)
        val charities = await("the charities") { screen.viewModel.charitiesList.value }.charities!!
        tapText(layOut(screen.supportFragmentManager.fragments.filterIsInstance<DonationsFragment>().single().binding.itemList), charities[0].title!!)
        val page = await("the charity's page") { screen.supportFragmentManager.fragments.filterIsInstance<DonationFragment>().firstOrNull()?.takeIf { it.isResumed } }
        repeat(2) { page.binding.menuButton.performClick() }
        return screen to page
    }
}
