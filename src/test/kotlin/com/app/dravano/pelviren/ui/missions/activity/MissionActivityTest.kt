package com.app.dravano.pelviren.ui.missions.activity

import android.view.View
import app.order.PartsBackend
import app.pelviren.adapter.MissionAdapter
import app.pelviren.adapter.TreatClaimAdapter
import app.pelviren.missions.MissionListFragment
import app.pelviren.missions.MissionsFragment
import app.pelviren.missions.MissionTreatsFragment
import app.pelviren.missions.MissionsListFragment
import app.pelviren.ui.PelviRenFragment
import app.rewards.dialog.MilestonePillsSheet
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.v2.enums.MissionType
import com.app.dravano.pelviren.testing.GameScreens.layOut
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.signUp
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.VisibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The missions screen (the hub's "daily_missions" section: DashboardActivity.openMissionScreen("daily")). */
class MissionActivityTest : BackendTest() {

    /** The daily missions screen and its list, once shown. */
    private fun openDailyMissions(): Pair<MissionActivity, MissionsListFragment> {
        val screen = HubSession.open(MissionActivity::class.java) { putExtra("MISSION_TYPE", "daily") }
        val list = await("the daily missions") {
            all(screen.supportFragmentManager).filterIsInstance<MissionsListFragment>().firstOrNull { it.view != null && it.mBinding.itemList.adapter != null }
        }
        return screen to list
    }

    private fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + (if (it.isAdded) all(it.childFragmentManager) else emptyList()) }

    /** The "visit the hub" mission's row. */
    private fun visitRow(list: MissionsListFragment): MissionAdapter.ClaimMissionViewHolder {
        val rows = layOut(list.mBinding.itemList)
        return (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it) as MissionAdapter.ClaimMissionViewHolder }
            .single { it.missionItem.missionType == MissionType.ViewPelviRen }
    }

    @Test
    fun theHubVisitMissionIsClaimedOnItsRowAndItsPointsOpenTheDailyTreat() {
        restartBackend() // no mission claimed yet (the saved treats' test claims one)
        signIn()
        SignedInSession.useHomeAddress()
        val (_, before) = openDailyMissions()
        assertEquals(false, visitRow(before).binding.soundButton.isEnabled) // the hub not visited yet

        // a visit of the hub tab
        val dashboard = HubSession.open(DashboardActivity::class.java)
        dashboard.binding.bottomNavigation.selectedItemId = R.id.navigation_pelviren
        await("the hub") { (dashboard.supportFragmentManager.findFragmentById(R.id.content) as? PelviRenFragment)?.viewModel?.landingData?.value }

        val (screen, list) = openDailyMissions()
        val row = visitRow(list)
        assertTrue(row.binding.soundButton.isEnabled)
        row.binding.soundButton.performClick() // claim
        awaitTrue("the claimed mission") { backend.logLines().any { it.contains("claim_mission/ -> 200") } }

        // the progress bar's first treat (10 points) is reached: its tap claims it
        val (again, _) = openDailyMissions()
        val missions = all(again.supportFragmentManager).filterIsInstance<MissionsFragment>().single()
        awaitTrue("the treats bound") { missions.requireView().findViewById<View>(2131363113).hasOnClickListeners() }
        missions.requireView().findViewById<View>(2131363113 /* imageThird, the first treat */).performClick()
        awaitTrue("the claimed treat") { backend.logLines().any { it.contains("claim_milestone_treat/ -> 200") } }
        awaitTrue("the treat marked claimed") { again.missionViewModel.milestoneClaimed } // the hub reloads when the screen closes
        assertEquals(1, backend.logLines().count { it.contains("claim_mission/ -> 200") })
        assertTrue(screen.missionViewModel.landingLiveData.value != null)
    }

    /** A treat that can't be claimed yet, tapped: a sheet draws its rewards' rows (badge), and nothing is claimed. */
    @Test
    fun aTreatNotReachedShowsItsRewardsInASheet() {
        signIn()
        val (screen, _) = openDailyMissions()
        val missions = all(screen.supportFragmentManager).filterIsInstance<MissionsFragment>().single()
        awaitTrue("the treats bound") { missions.requireView().findViewById<View>(2131363114).hasOnClickListeners() }
        fun claims() = backend.logLines().count { it.contains("claim_milestone_treat/") }
        val before = claims()
        missions.requireView().findViewById<View>(2131363114 /* imageFourth, the second treat (30 points, 25 paw points) */).performClick()
        val sheet = await("the treat's sheet") { missions.childFragmentManager.fragments.filterIsInstance<MilestonePillsSheet>().firstOrNull { it.view != null } }
        val rows = layOut(sheet.requireView().findViewById(R.id.rvMissionDialog))
        assertEquals(1, rows.childCount) // its reward's row, drawn
        assertTrue(VisibleTexts.all(rows.getChildAt(0)).contains("25"))
        assertTrue(VisibleTexts.all(sheet.view).contains("Daily big treat"))
        assertEquals(before, claims())
    }

    /** The saved treats: three orders this week, the weekly mission claimed, and its weekly treat reached is listed and claimed. */
    @Test
    fun aWeeklyTreatReachedIsListedAmongTheSavedTreats() {
        restartBackend() // no mission claimed yet (the hub visit's test claims one)
        signUp("+923004440001", "Treat Test")
        repeat(3) { PartsBackend.placeOrder() }
        fun weekly() = HubSession.open(MissionActivity::class.java) { putExtra("MISSION_TYPE", "weekly") }
        val missions = weekly()
        // the weekly page of the missions' pager, laid out as on a phone, and its mission's claim button tapped
        val pager = await("the missions' pages") { all(missions.supportFragmentManager).filterIsInstance<MissionTreatsFragment>().firstOrNull { it.navigator != null }?.binding?.rootView }
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 4000)
        val claim = await("the weekly mission's claim") {
            all(missions.supportFragmentManager).filterIsInstance<MissionsListFragment>().firstOrNull { it.missionsType == "weekly" && it.view?.isAttachedToWindow == true && it.mBinding.itemList.adapter?.itemCount == 1 }
                ?.let { (layOut(it.mBinding.itemList).findViewHolderForAdapterPosition(0) as MissionAdapter.ProgressMissionViewHolder).binding.soundButton.takeIf { b -> b.hasOnClickListeners() } }
        }
        claim.performClick()
        awaitTrue("the claimed mission") { backend.logLines().any { it.contains("claim_mission/ -> 200") } }

        val screen = weekly()
        val bar = await("the saved treats' bar") { all(screen.supportFragmentManager).filterIsInstance<MissionTreatsFragment>().firstOrNull { it.view != null }?.binding?.containerView?.rootLayout?.takeIf { it.visibility == View.VISIBLE } }
        bar.performClick()
        val saved = await("the saved treats") { all(screen.supportFragmentManager).filterIsInstance<MissionListFragment>().firstOrNull { it.view != null && it.adapter.itemCount == 2 } }
        val treat = layOut(saved.mBinding.recyclerView).findViewHolderForAdapterPosition(1)
        assertTrue(treat is TreatClaimAdapter.ScoreViewHolder) // the treat, under its expiry
        treat!!.itemView.performClick() // claimed: it leaves its list, with its expiry's header
        awaitTrue("the claimed treat gone") { saved.adapter.itemCount == 0 }
        assertTrue(backend.logLines().any { it.contains("claim_saved_treat/ -> 200") })
    }
}
