package com.app.dravano.pelviren.ui.games.activity

import app.game.viewmodel.GameViewModel
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Part O, job 1: browsing the games (the hub's "games" section opens GamesListActivity). */
class GamesListActivityTest : BackendTest() {
    private fun openGames(): GameViewModel {
        val screen = HubSession.open(GamesListActivity::class.java) { putExtra("IS_FROM_STATS_DEEP_LINK", false) }
        return HubSession.viewModelOf(screen, GameViewModel::class.java) // BackPressFragment's, held by the activity
    }

    @Test
    fun theGamesListShowsTheWebGamesWithTheirPrice() {
        signIn()
        val vm = openGames()
        val listing = await("the games listing") { vm.gamesListing.value }
        assertEquals(listOf("Cheetah Run"), listing.gameListing!!.map { it.name })
        assertEquals(5L, listing.gameListing!![0].price!!.amount)
        assertEquals(LoadingState.SUCCESS, vm.loadState.value)
    }

    @Test
    fun aGamesListThatCannotLoadEndsInTheFailureState() {
        restartBackend() // nobody signed in on it
        val vm = openGames()
        await("the failure state") { vm.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, vm.gamesListing.value)
    }
}
