package com.app.dravano.pelviren.ui.landatro.activity

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.response.LandaTroStatus
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** Part N, job 9: the daily loot screen (the hub's "daily_loot" section opens LandaTroActivity). */
class LandaTroActivityTest : BackendTest() {
    @Test
    fun theDailyLootScreenShowsTodaysWindowsAndGrabsTheOpenOne() {
        signIn()
        val screen = HubSession.open(LandaTroActivity::class.java)
        val loots = await("the daily loots") { screen.viewModel.dailyLoots.value }
        assertEquals(4, loots.size)
        val now = System.currentTimeMillis() / 1000
        for (loot in loots) {
            when {
                now < loot.startTime -> assertEquals(LandaTroStatus.PREPARING, loot.status)
                now < loot.endTime -> assertEquals(LandaTroStatus.CLAIMED, loot.status) // grabbed on opening
                else -> assertNotEquals(LandaTroStatus.PREPARING, loot.status)
            }
        }
    }

    @Test
    fun aLootScreenThatCannotLoadEndsInTheFailureState() {
        restartBackend() // nobody signed in on it: the backend answers 401
        val screen = HubSession.open(LandaTroActivity::class.java)
        await("the failure state") { screen.viewModel.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, screen.viewModel.dailyLoots.value)
    }
}
