package com.app.dravano.pelviren.ui.missions.activity

import app.pelviren.ui.PelviRenLandingViewModel
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.request.RequestClaim
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part N, job 4: missions and their milestone treats (the hub's "daily_missions" section opens MissionActivity). */
class MissionActivityTest : BackendTest() {
    private fun openDailyMissions(): MissionActivity =
        HubSession.open(MissionActivity::class.java) { putExtra("MISSION_TYPE", "daily") } // DashboardActivity.openMissionScreen

    /** Claims the "visit the hub" mission as its claim button does and returns the final state. */
    private fun claimVisitMission(screen: MissionActivity): LoadingState {
        val vm = screen.missionViewModel
        vm.loadState.value = LoadingState.NONE
        vm.claimMission(RequestClaim(1), 1, "daily", 10)
        return await("the mission claim") { vm.loadState.value?.takeIf { it == LoadingState.SUCCESS || it == LoadingState.FAILURE } }
    }

    @Test
    fun aDoneMissionIsClaimedAndItsPointsOpenTheDailyTreat() {
        signIn()
        val screen = openDailyMissions()
        val daily = await("the missions landing") { screen.missionViewModel.landingLiveData.value }.missionInfo!!.daily!!
        assertEquals(0, daily.score)
        assertEquals(LoadingState.FAILURE, claimVisitMission(screen)) // the hub was not visited yet

        val hub = HubSession.viewModel(PelviRenLandingViewModel::class.java)
        hub.loadLanding() // a visit of the hub
        await("the hub landing") { hub.landingData.value }
        assertEquals(LoadingState.SUCCESS, claimVisitMission(screen))
        assertEquals(LoadingState.FAILURE, claimVisitMission(screen)) // once a day

        screen.missionViewModel.claimMilestone(101, 0, "daily", false) // the progress bar's treat (10 points)
        val treat = await("the claimed treat") { screen.missionViewModel.claimedLiveData.value }
        assertTrue(treat.isClaimed)
        assertTrue(screen.missionViewModel.milestoneClaimed)
    }
}
