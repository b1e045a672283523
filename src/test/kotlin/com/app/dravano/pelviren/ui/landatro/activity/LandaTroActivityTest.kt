package com.app.dravano.pelviren.ui.landatro.activity

import app.pelviren.tour4.PelviRenTourFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.response.LandaTroStatus
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.openHub
import com.app.dravano.pelviren.testing.sectionRow
import com.app.dravano.pelviren.testing.startedActivity
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import org.junit.Assert.assertEquals
import org.junit.Test

/** The daily loot screen (the hub's "daily_loot" row opens LandaTroActivity). */
class LandaTroActivityTest : BackendTest() {
    @Test
    fun theHubsDailyLootRowOpensTodaysWindowsAndThePodiumGrabsTheOpenOne() {
        signIn()
        SignedInSession.useHomeAddress()
        sectionRow(openHub(), "daily_loot").itemView.performClick()
        val screen = startedActivity(LandaTroActivity::class.java)
        val podium = await("the daily loots") {
            screen.supportFragmentManager.fragments.filterIsInstance<PelviRenTourFragment>().firstOrNull { it.view != null && it.viewModel.dailyLoots.value != null }
        }
        // the windows seen at midday (the tests' stub.open-hour): 09-10 missed, 12-13 open, 18-19 and 22-23 later
        val statuses = listOf(LandaTroStatus.MISSED, LandaTroStatus.READY_TO_CLAIM, LandaTroStatus.PREPARING, LandaTroStatus.PREPARING)
        assertEquals(statuses, podium.viewModel.dailyLoots.value!!.map { it.status })

        podium.binding.imageView.performClick() // the podium, while a loot is ready: the grab
        val grab = await("the grab") { podium.viewModel.collectableClaim.value?.content }
        assertEquals("Daily loot", grab.title)
        assertEquals(5, grab.winnings!!.single().amount.toInt())
        // opened again: the window is claimed, and the podium has nothing left to grab
        val again = HubSession.open(LandaTroActivity::class.java)
        val loots = await("the daily loots again") { again.viewModel.dailyLoots.value }
        assertEquals(LandaTroStatus.CLAIMED, loots[1].status)
    }

    @Test
    fun aLootScreenThatCannotLoadEndsInTheFailureState() {
        restartBackend() // nobody signed in on it: the backend answers 401
        val screen = HubSession.open(LandaTroActivity::class.java)
        await("the failure state") { screen.viewModel.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, screen.viewModel.dailyLoots.value)
    }
}
