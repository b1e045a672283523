package com.app.dravano.fantasy.presentation.viewmodels

import com.app.dravano.application.Constants
import app.di.CurrenciesProviders
import app.di.SessionProviders
import app.fantasy.prediction2.BracketPredictionApi
import app.teams.TeamStore
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.fantasy.data.repositories.FantasyOnBoardingRepositoryImpl
import com.app.dravano.fantasy.data.repositories.MatchesRepositoryImpl
import com.app.dravano.fantasy.data.repositories.TeamRepositoryImpl
import com.app.dravano.testing.BackendTest
import fantasy.boosters.BoosterListingMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The fantasy league's matches screen view models, against the backend stand-in. */
class FantasyMatchesViewModelTest : BackendTest() {

    /** The league's view models as the app's Hilt components build them (ViewModelComponent 4/5 over AppComponent 2, 8, 9, 14-16). */
    private val api by lazy { RESTClientProvider.provideRESTClient(BracketPredictionApi::class.java) }

    private fun matches() = MatchesViewModel(
        MatchesRepositoryImpl(api), TeamStore(TeamRepositoryImpl(api)), CurrenciesProviders.provideCurrenciesRepository(),
        FantasyOnBoardingRepositoryImpl(api), SessionProviders.provideSessionManager(),
        BoosterListingMapper(CurrenciesProviders.provideCurrenciesRepository())
    )

    /**
     * Without a session: the onboarding steps load, the tournament (which needs a user) fails,
     * and the onboarding is held back until a tournament has loaded.
     */
    @Test
    fun withoutASessionTheOnboardingLoadsAndTheTournamentFails() {
        restartBackend() // a stand-in that knows no session (another test may have signed in)
        val vm = matches()
        val steps = await("onboarding") { vm.onBoardingItems.value }
        assertTrue(steps.isNotEmpty())
        await("tournament failure") { vm.loadingState.value?.takeIf { it == Constants.LoadingState.FAILURE } }
        assertTrue(backend.logLines().any { it.startsWith("GET /fantasy/v1/tournament/ -> 401") })
        assertNull(vm.tournamentInfo.value)
        assertEquals(0, vm.refreshCount.value)
        assertNull(vm.pagedMatches.value)
    }
}
