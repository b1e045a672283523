/*
 * Runs the paw-points competition screen against the backend in two tests, both opened through
 * openCompetition and read through the activity's CompetitionViewModel. The first signs in and
 * checks the leaderboard's top three, the third prize and a cut-off time still ahead. It then taps
 * the info button, selects the first tab and checks that the history page shows the previous month
 * and its rows. The second restarts the backend without signing in and expects the load to end in
 * FAILURE with no competitions published.
 */
package com.app.dravano.pelviren.ui.competition.activity

import android.view.View
import android.view.ViewGroup
import app.competition.ui.CompetitionFragment
import app.competition.ui.CompetitionHistoryFragment
import app.competition.ui.CompetitionInfoFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import com.google.android.material.tabs.TabLayout
import competition.CompetitionViewModel
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The paw-points competition (the hub's "competition" section opens CompetitionActivity). */
class CompetitionActivityTest : BackendTest() {

    /**
     * Both tests open the activity through this helper, so they start it with the same intent
     * extra.
     */
    private fun openCompetition() = HubSession.open(CompetitionActivity::class.java) { putExtra("KEY_FROM_INFO_DEEPLINK", false) }

    /**
     * Depth-first search for the first TabLayout: the view itself if it is one, else each child in
     * order, else null (a leaf that is not a TabLayout gives null).
     */
    private fun View.tabs(): TabLayout? =
        this as? TabLayout ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).tabs() } }

    @Test
    fun theCompetitionShowsTheLeaderboardAndItsInfoTheLatestMonthsHistory() {
        signIn()
        val screen = openCompetition()
        val vm = HubSession.viewModelOf(screen, CompetitionViewModel::class.java)
        val board = await("the leaderboard") { vm.competitions.value }
        // Names and ranks of the first three rows must match the seed's order, rank 1 to 3.
        assertEquals(listOf("Ali R.", "Hina K.", "Omar S."), board.listing!!.take(3).map { it.userName })
        assertEquals(listOf(1, 2, 3), board.listing!!.take(3).map { it.rank })
        // single() fails if there is no CompetitionFragment or more than one, so the prize is read
        // from the one leaderboard page.
        assertEquals("Gift voucher", screen.supportFragmentManager.fragments.filterIsInstance<CompetitionFragment>().single().binding!!.topThreeRanksLayout.tvThirdPrize.text.toString())
        // The cut-off is in epoch seconds, so now is divided by 1000; a null cut-off counts as 0
        // and fails.
        assertTrue("no cut-off time", (board.cutOffTime ?: 0L) > System.currentTimeMillis() / 1000)

        // the info button: the competition's history and rules; the History tab shows the latest finished month
        screen.supportFragmentManager.fragments.filterIsInstance<CompetitionFragment>().single().binding!!.bodyBinding.infoButton.performClick()
        // The view check keeps waiting until the info fragment has created its view, so
        // requireView below does not throw.
        val info = await("the info screen") { screen.supportFragmentManager.fragments.filterIsInstance<CompetitionInfoFragment>().firstOrNull { it.view != null } }
        // Selecting tab 0 is what puts the history page into the info fragment's child manager,
        // which the next wait looks for.
        info.requireView().tabs()!!.getTabAt(0)!!.select()
        val history = await("the history page") { info.childFragmentManager.fragments.filterIsInstance<CompetitionHistoryFragment>().firstOrNull { it.view != null } }
        // Full English name of last month, e.g. "February" when run in March; the title must start
        // with it.
        val latest = YearMonth.now().minusMonths(1).month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        assertTrue(history.binding!!.titleText.text.toString(), history.binding!!.titleText.text.startsWith(latest))
        val rows = await("the month's history") { vm.historyListing.value }
        // Ali R. leads the current leaderboard, so his absence shows the rows belong to another
        // month.
        assertTrue(rows.map { it.userName }.toString(), rows.any { it.userName == "Sana Malik" } && rows.none { it.userName == "Ali R." }) // the seed's race is this month's
        // Before binding the adapter is null, the comparison is false, and the wait goes on.
        awaitTrue("the history's rows") { history.binding!!.recyclerView.adapter?.itemCount == rows.size }
    }

    @Test
    fun aCompetitionThatCannotLoadEndsInTheFailureState() {
        restartBackend() // nobody signed in on it
        val vm = HubSession.viewModelOf(openCompetition(), CompetitionViewModel::class.java)
        // takeIf discards LOADING and other states, so await only returns once FAILURE is reached.
        await("the failure state") { vm.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, vm.competitions.value)
    }
}
