package com.app.dravano.pelviren.ui.competition.activity

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import competition.CompetitionHistoryLoader
import competition.CompetitionViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part N, job 11: the paw-points competition (the hub's "competition" section opens CompetitionActivity). */
class CompetitionActivityTest : BackendTest() {

    private fun openCompetition(): CompetitionViewModel {
        val screen = HubSession.open(CompetitionActivity::class.java) { putExtra("KEY_FROM_INFO_DEEPLINK", false) }
        return HubSession.viewModelOf(screen, CompetitionViewModel::class.java)
    }

    @Test
    fun theCompetitionShowsTheLeaderboardItsMonthsAndAMonthsHistory() {
        signIn()
        val vm = openCompetition()
        val board = await("the leaderboard") { vm.competitions.value }
        assertEquals(listOf("Ali R.", "Hina K.", "Omar S."), board.listing!!.take(3).map { it.userName })
        assertEquals(listOf(1, 2, 3), board.listing!!.take(3).map { it.rank })
        assertTrue("no cut-off time", (board.cutOffTime ?: 0L) > System.currentTimeMillis() / 1000)

        vm.getCompetitionDates() // the month picker
        val thisMonth = await("the competition months") { vm.datesResponse.value }.months!!.first()
        vm.coroutineScope.launch { CompetitionHistoryLoader(vm, thisMonth.startAt, thisMonth.endAt).load() } // CompetitionObserver
        assertEquals("Ali R.", await("the month's history") { vm.historyListing.value }.first().userName)
    }

    @Test
    fun aCompetitionThatCannotLoadEndsInTheFailureState() {
        restartBackend() // nobody signed in on it
        val vm = openCompetition()
        await("the failure state") { vm.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, vm.competitions.value)
    }
}
