package com.app.dravano.pelviren.ui.charities.activity

import androidx.lifecycle.viewModelScope
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.milkVertical.data.network.ApiStatus
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.HubSession.await
import com.app.dravano.stub.BackendServer
import donation.DonatePawPointsRunner
import donation.MyDonationsLoader
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part N, job 10: donating paw points to a charity and seeing my donations (the hub's "donate_to_charity" section). */
@RunWith(RobolectricTestRunner::class)
class CharitiesActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() { backend = HubSession.startBackend() }

    @After
    fun stop() = HubSession.stopBackend(backend)

    /** The donation slider's completion (DonationSlideListener) with [points] shown. */
    private fun donate(screen: CharitiesActivity, points: Int): LoadingState {
        val vm = screen.viewModel
        vm.loadState.value = LoadingState.LOADING // the slider shows the donation as under way
        vm.viewModelScope.launch { DonatePawPointsRunner(points, vm).run() }
        return await("the donation") { vm.loadState.value?.takeIf { it == LoadingState.SUCCESS || it == LoadingState.NONE } }
    }

    @Test
    fun aDonationTakesThePointsAndShowsInMyDonations() {
        HubSession.signIn(backend)
        val screen = HubSession.open(CharitiesActivity::class.java)
        val charities = await("the charities") { screen.viewModel.charitiesList.value }.charities!!
        assertEquals("meals-for-all", charities[0].slug)
        screen.viewModel.charity = charities[0] // DonationFragment for the tapped charity

        assertEquals(LoadingState.SUCCESS, donate(screen, 100))
        assertEquals("Thank you!", await("the donation answer") { screen.viewModel.donatePawPointsResult.value }.title)

        screen.viewModel.viewModelScope.launch { MyDonationsLoader(screen.viewModel).load() } // DonationInfoSheet
        val mine = await("my donations") { screen.viewModel.myDonations.value }
        assertEquals(100, mine.donatedPointsTotal)
        assertEquals(50.0, mine.donatedRupeesTotal!!, 1e-9)
    }

    @Test
    fun aDonationOffTheCharitysStepsOrBeyondTheBalanceIsNotMade() {
        HubSession.signIn(backend)
        val screen = HubSession.open(CharitiesActivity::class.java)
        screen.viewModel.charity = await("the charities") { screen.viewModel.charitiesList.value }.charities!![0]
        for (points in listOf(75, 1000)) { // steps of 50; 400 paw points held
            val before = screen.viewModel.donatePawPointsResult.value
            donate(screen, points)
            val answer = await("the donation answer") { screen.viewModel.donatePawPointsResult.value?.takeIf { it !== before } }
            assertEquals(ApiStatus.ERROR, answer.type) // the sheet shows the failure dialog
            assertEquals("Donation not made", answer.title)
        }
        screen.viewModel.viewModelScope.launch { MyDonationsLoader(screen.viewModel).load() }
        assertEquals(0, await("my donations") { screen.viewModel.myDonations.value }.donatedPointsTotal)
    }
}
