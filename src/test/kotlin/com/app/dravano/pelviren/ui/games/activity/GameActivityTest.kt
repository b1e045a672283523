package com.app.dravano.pelviren.ui.games.activity

import app.game.viewmodel.GameClaimViewModel
import app.game.viewmodel.GameViewModel
import app.game.viewmodel.PlayGame
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.request.RequestLogGameSession
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.HubSession.await
import com.app.dravano.stub.BackendServer
import com.app.dravano.v2.enums.GameEvents
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part O, jobs 4 and 5: a game's leaderboards, and the stats and winnings claims (games list -> GameActivity). */
@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() { backend = HubSession.startBackend() }

    @After
    fun stop() = HubSession.stopBackend(backend)

    /** Opens Cheetah Run as the games list does (GameSelectedFunction) and plays it to [score]. */
    private fun playCheetahRun(score: Int): GameViewModel {
        val screen = HubSession.open(GameActivity::class.java) {
            putExtra("game_id", 1)
            putExtra("game_slug", "cheetah-run")
        }
        val vm = HubSession.viewModelOf(screen, GameViewModel::class.java)
        val page = await("the game's main page") { vm.mainPage.value } // GameMainPageFragment
        vm.scope.launch { PlayGame(vm, page.id, true)() }
        await("the game session") { vm.gameActive.value?.takeIf { it } }
        vm.logGameSession(vm.pendingTourId!!.toInt(), RequestLogGameSession(GameEvents.START.eventId))
        vm.handleGameScore(score)
        await("the score answer") { vm.gameScore.value }
        return vm
    }

    @Test
    fun aPlayedGameRanksTheUserOnTodaysLeaderboard() {
        HubSession.signIn(backend)
        val vm = playCheetahRun(520)
        vm.fetchLeaderBoard(1) // LeaderBoardFragment
        val board = await("the leaderboard") { vm.leaderBoard.value }
        val me = board.listing!!.single { it.playerName == "Sana Malik" }
        assertEquals(520, me.bestScore)
        assertEquals(me.rank, board.loginUser!!.rank)

        vm.loadLeaderBoardHistory(1) // GameLeaderBoardHistoryFragment: the past days' winners (today's game is not among them yet)
        assertEquals(emptyList<Any>(), await("the leaderboard history") { vm.leaderBoardHistory.value })
    }

    @Test
    fun aScoresWinningsAreClaimedOnceAndCountInTheStats() {
        HubSession.signIn(backend)
        val vm = playCheetahRun(520) // 40 paw points

        val claims = HubSession.viewModel(GameClaimViewModel::class.java) // SavedTreatsFragment
        claims.loadClaimListing(0)
        val winning = await("the claimable winnings") { claims.claimListings.value }.single()
        assertEquals(40, winning.amount)
        runBlocking { claims.claimWinning(winning.id!!) }
        assertEquals(40L, await("the claim") { claims.winningResult.value }.claimedWinnings!!.amount)
        claims.loadState.value = LoadingState.NONE
        runBlocking { claims.claimWinning(winning.id!!) }
        assertEquals(LoadingState.FAILURE, await("the refusal") { claims.loadState.value?.takeIf { it == LoadingState.SUCCESS || it == LoadingState.FAILURE } })

        vm.scope.launch { vm.loadGamesStats() } // GameStatsFragment
        val stats = await("the stats") { vm.gamesStats.value }
        assertEquals(1, stats.overallGamesPlayed)
        assertEquals(40L, stats.overallEarning!!.amount)
    }
}
