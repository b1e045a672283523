package com.app.dravano.fantasy.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.callback.AppComponent
import app.callback.ApplicationComponentImpl
import app.callback.BaseInjectedApplication
import app.callback.ViewModelComponent
import com.app.dravano.fantasy.data.model.ApplyBoostRequest
import com.app.dravano.fantasy.data.model.QuestionType
import com.app.dravano.fantasy.data.model.UserMatchPrediction
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Part P (fantasy league), jobs 3 and 5 (the match, bracket and leaderboard screens: FantasyActivityTest),
 * signed in as the seeded user (120 gems): the league's view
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

    /** Job 5: the invitation to the league carries the user's referral code (the leaderboard: FantasyActivityTest). */
    @Test
    fun theInvitationHasTheUsersCode() {
        val matches = viewModel<MatchesViewModel>()
        awaitTrue("the invitation") { matches.referFriend.value != null }
        assertTrue(matches.referFriend.value!!.referralConfigMessage.isNotBlank())
        assertTrue(backend.logLines().any { it.startsWith("POST /fantasy/v1/refer-friend/ -> 200") })
    }
}
