package com.app.dravano.pelviren.ui.games.activity

import app.game.viewmodel.GameViewModel
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.HubSession.await
import com.app.dravano.stub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part O, job 1: browsing the games (the hub's "games" section opens GamesListActivity). */
@RunWith(RobolectricTestRunner::class)
class GamesListActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() { backend = HubSession.startBackend() }

    @After
    fun stop() = HubSession.stopBackend(backend)

    private fun openGames(): GameViewModel {
        val screen = HubSession.open(GamesListActivity::class.java) { putExtra("IS_FROM_STATS_DEEP_LINK", false) }
        return HubSession.viewModelOf(screen, GameViewModel::class.java) // BackPressFragment's, held by the activity
    }

    @Test
    fun theGamesListShowsTheWebGamesWithTheirPrice() {
        HubSession.signIn(backend)
        val vm = openGames()
        val listing = await("the games listing") { vm.gamesListing.value }
        assertEquals(listOf("Cheetah Run"), listing.gameListing!!.map { it.name })
        assertEquals(5L, listing.gameListing!![0].price!!.amount)
        assertEquals(LoadingState.SUCCESS, vm.loadState.value)
    }

    @Test
    fun aGamesListThatCannotLoadEndsInTheFailureState() {
        val vm = openGames() // nobody signed in
        await("the failure state") { vm.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, vm.gamesListing.value)
    }
}
