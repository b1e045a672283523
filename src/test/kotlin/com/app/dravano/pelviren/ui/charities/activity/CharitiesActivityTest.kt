package com.app.dravano.pelviren.ui.charities.activity

import androidx.lifecycle.viewModelScope
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.milkVertical.data.network.ApiStatus
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import donation.DonatePawPointsRunner
import donation.MyDonationsLoader
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test

/** Part N, job 10: donating paw points to a charity and seeing my donations (the hub's "donate_to_charity" section). */
class CharitiesActivityTest : BackendTest() {

    /** The donation slider's completion (DonationSlideListener) with [points] shown; returns its final state and answer. */
    private fun donate(screen: CharitiesActivity, points: Int) = screen.viewModel.let { vm ->
        val before = vm.donatePawPointsResult.value
        vm.loadState.value = LoadingState.LOADING // the slider shows the donation as under way
        vm.viewModelScope.launch { DonatePawPointsRunner(points, vm).run() }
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
        screen.viewModel.charity = charities[0] // DonationFragment for the tapped charity

        for (points in listOf(75, 1000)) { // steps of 50; 400 paw points held
            val answer = donate(screen, points).second
            assertEquals(ApiStatus.ERROR, answer.type) // the sheet shows the failure dialog
            assertEquals("Donation not made", answer.title)
        }
        assertEquals(0, myDonations(screen))

        val (state, answer) = donate(screen, 100)
        assertEquals(LoadingState.SUCCESS, state)
        assertEquals("Thank you!", answer.title)
        assertEquals(100, myDonations(screen))
        assertEquals(50.0, screen.viewModel.myDonations.value!!.donatedRupeesTotal!!, 1e-9)
    }
}
