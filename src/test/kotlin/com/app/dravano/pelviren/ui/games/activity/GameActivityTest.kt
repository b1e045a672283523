package com.app.dravano.pelviren.ui.games.activity

import app.game.viewmodel.GameClaimViewModel
import app.game.viewmodel.GameViewModel
import app.game.viewmodel.PlayGame
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.request.RequestLogGameSession
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.enums.GameEvents
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Part O, jobs 2, 4 and 5: a web game's play and score, its leaderboards, and the stats and winnings claims (games list -> GameActivity). */
class GameActivityTest : BackendTest() {

    /** Opens Cheetah Run as the games list does (GameSelectedFunction) and plays it to [score]. */
    private fun playCheetahRun(score: Int): GameViewModel {
        restartBackend() // no game played yet
        signIn()
        val screen = HubSession.open(GameActivity::class.java) {
            putExtra("game_id", 1)
            putExtra("game_slug", "cheetah-run")
        }
        val vm = HubSession.viewModelOf(screen, GameViewModel::class.java)
        val page = await("the game's main page") { vm.mainPage.value } // GameMainPageFragment
        vm.scope.launch { PlayGame(vm, page.id, true)() } // the play button (GameWinClickListener): pay the price, open a session
        await("the game session") { vm.gameActive.value?.takeIf { it } }
        // the web page's event bridge (GameWebPageFragment): the start event, then the final score
        vm.logGameSession(vm.pendingTourId!!.toInt(), RequestLogGameSession(GameEvents.START.eventId))
        vm.handleGameScore(score)
        await("the score answer") { vm.gameScore.value }
        return vm
    }

    @Test
    fun aPlayedGameRanksTheUserOnTodaysLeaderboard() {
        val vm = playCheetahRun(520)
        vm.fetchLeaderBoard(1) // LeaderBoardFragment
        val board = await("the leaderboard") { vm.leaderBoard.value }
        val me = board.listing!!.single { it.playerName == "Sana Malik" }
        assertEquals(520, me.bestScore)
        assertEquals(me.rank, board.loginUser!!.rank)

        vm.loadLeaderBoardHistory(1) // GameLeaderBoardHistoryFragment: the past days' winners (today's game is not among them yet)
        val yesterday = await("the leaderboard history") { vm.leaderBoardHistory.value }.single()
        assertEquals(java.time.LocalDate.now(java.time.ZoneId.of("Asia/Karachi")).minusDays(1).toString(), yesterday.date)
        assertEquals(listOf("Zara M.", "Ali R."), yesterday.history!!.map { it.playerName })
        assertEquals(listOf(1, 2), yesterday.history!!.map { it.rank })
    }

    @Test
    fun aScoresWinningsAreClaimedOnceAndCountInTheStats() {
        val vm = playCheetahRun(520)
        val score = vm.gameScore.value!!
        assertEquals(520, score.awardedPoints)
        assertEquals("You won!", score.title)
        assertEquals(40L, score.winnings!!.amount)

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
