package com.app.dravano.fantasy.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.AppComponent
import app.callback.ApplicationComponentImpl
import app.callback.BaseInjectedApplication
import app.callback.ViewModelComponent
import app.event.BracketEvent
import com.app.dravano.fantasy.data.model.ApplyBoostRequest
import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.fantasy.data.model.QuestionType
import com.app.dravano.fantasy.data.model.UserMatchPrediction
import com.app.dravano.fantasy.presentation.model.ScreenState
import com.app.dravano.testing.BackendTest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Part P (fantasy league), jobs 2-5, signed in as the seeded user (120 gems): the league's view
 * models as the app's view model component builds them, against the stand-in's league (match 102
 * and 103 still open, the bracket open for 72 hours).
 */
class FantasyLeagueTest : BackendTest() {

    @Before
    fun signedIn() = signIn()

    /** A view model as the app's view model component builds it (ViewModelComponent, over the app's graph). */
    private inline fun <reified T : ViewModel> viewModel(): T {
        val graph = (RuntimeEnvironment.getApplication() as BaseInjectedApplication).get() as AppComponent
        val component = ViewModelComponent(graph, ApplicationComponentImpl(graph, null), SavedStateHandle(), null, null)
        return component.getViewModelFactories()[T::class.java.name]!!.get() as T
    }

    /** The match screen with the match's predictions loaded, every open-play question answered as the screen's cards do. */
    private fun answered(matchId: String): MatchPredictionViewModel {
        val vm = viewModel<MatchPredictionViewModel>()
        vm.loadPredictions(matchId)
        awaitTrue("the match's predictions") { vm.predictionResponse.value != null }
        for (q in vm.predictionResponse.value!!.openPlayMatch!!.questions!!) {
            val answer = if (q.type == QuestionType.VS) q.options!!.last().id!! else "2"
            vm.onPredictionChange(UserMatchPrediction(q.id!!, answer))
        }
        return vm
    }

    /** Job 2: the answers are submitted and come back as the user's; changing one needs the change request. */
    @Test
    fun aMatchIsPredictedAndAChangedAnswerNeedsTheChangeRequest() {
        val vm = answered("102")
        vm.submitPrediction()
        awaitTrue("the submitted prediction") { vm.submitEvent.value != null }
        assertEquals(Triple(true, false, "102"), vm.predictionSelection.value)
        val questions = vm.predictionResponse.value!!.openPlayMatch!!.questions!!
        assertTrue(questions.all { !it.userAnswer.isNullOrEmpty() })

        // A plain submit of a changed answer is refused; the screen shows the error.
        vm.onPredictionChange(UserMatchPrediction(questions[1].id!!, "5"))
        vm.submitPrediction()
        awaitTrue("the change refused") { vm.errorEvent.value != null }
        assertEquals("You have already predicted. Changing costs extra.", vm.errorEvent.value!!.content!!.message)
        assertEquals("2", vm.predictionResponse.value!!.openPlayMatch!!.questions!![1].userAnswer)
    }

    /** Job 3: the booster picked on the match card is applied and paid for; a second one is refused. */
    @Test
    fun aBoosterIsAppliedToAPredictedMatchOnce() {
        val prediction = answered("103")
        prediction.submitPrediction()
        awaitTrue("the submitted prediction") { prediction.submitEvent.value != null }

        val matches = viewModel<MatchesViewModel>()
        matches.applyBoost(ApplyBoostRequest("103", "x2"))
        awaitTrue("the booster applied") { matches.boostApplied.value }
        prediction.loadPredictions("103")
        awaitTrue("the x2 booster on the match") { prediction.predictionResponse.value?.openPlayMatch?.matchInfo?.boostMultiplier == 2f }

        matches.applyBoost(ApplyBoostRequest("103", "x3"))
        awaitTrue("the second booster refused") { backend.logLines().any { it.startsWith("POST /fantasy/v1/boost/") && it.endsWith("-> 400") } }
        assertEquals(1, backend.logLines().count { it.startsWith("POST /fantasy/v1/boost/") && it.endsWith("-> 200") })
    }

    /** Job 4: the teams load, every slot of the bracket is filled and the bracket is locked with those picks. */
    @Test
    fun theBracketIsFilledAndLocked() {
        viewModel<FantasyViewModel>() // the league's activity view model loads the teams
        val vm = viewModel<BracketPredictionViewModel>()
        vm.viewModelScope.launch { vm.loadBracket() }
        // The teams, and the user's gems (Confirm checks them against the change price).
        awaitTrue("the bracket, teams and gems") { vm.predictionState.value != null && vm.teamsHandler.teams.isNotEmpty() && vm.currenciesRepository.getCurrencyAmount("GEM") > 0 }
        val t = vm.teamsHandler.teams.associateBy { it.id }
        val picks = listOf(Match.BracketCodeEnum.SM1 to "t1", Match.BracketCodeEnum.SM2 to "t2", Match.BracketCodeEnum.SM3 to "t3",
            Match.BracketCodeEnum.SM4 to "t4", Match.BracketCodeEnum.F1 to "t1", Match.BracketCodeEnum.F2 to "t3", Match.BracketCodeEnum.W to "t3")
        for ((code, id) in picks) with(BracketPredictionViewModel) { vm.updateTeamResult(t[id]!!, code) }
        vm.onEvent(BracketEvent.TeamSelected("3"))
        vm.onEvent(BracketEvent.Confirm(null))
        awaitTrue("the bracket lock") { backend.logLines().any { it.startsWith("POST /fantasy/v1/bracket/lock/") } }
        assertTrue(backend.logLines().any { it.startsWith("POST /fantasy/v1/bracket/lock/ -> 200") })

        val again = viewModel<BracketPredictionViewModel>()
        again.viewModelScope.launch { again.loadBracket() }
        awaitTrue("the locked bracket") { again.predictionTeams.isNotEmpty() }
        assertEquals(picks.map { t[it.second]!!.name }, picks.map { p -> again.predictionTeams.first { it.bracketCode == p.first }.userAnswer })
        assertEquals("3", again.selectedTeamState.value!!.userAnswer)
    }

    /** Job 5: the tournament leaderboard lists the user, and the invitation carries the user's referral code. */
    @Test
    fun theLeaderboardShowsTheUserAndTheInvitationHasTheirCode() {
        val board = viewModel<FantasyLeaderboardViewModel>()
        board.loadLeaderboard("tournament", "summer-cup", "free")
        awaitTrue("the leaderboard") { board.leaderBoardState.value is ScreenState.ResultState<*> }
        val data = board.leaderboardState.value!!
        assertEquals(101, data.loginUser!!.userId)
        assertTrue(data.listing!!.any { it.userId == 101 })

        val matches = viewModel<MatchesViewModel>()
        awaitTrue("the invitation") { matches.referFriend.value != null }
        assertTrue(matches.referFriend.value!!.referralConfigMessage.isNotBlank())
        assertTrue(backend.logLines().any { it.startsWith("POST /fantasy/v1/refer-friend/ -> 200") })
    }
}
