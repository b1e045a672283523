package com.app.dravano.pelviren.ui.games.activity

import android.view.View
import com.app.dravano.testing.VisibleTexts
import com.app.dravano.R
import com.app.dravano.pelviren.testing.GameScreens.playCheetahRun
import com.app.dravano.pelviren.testing.GameScreens.screens
import com.app.dravano.pelviren.ui.games.fragment.GameLeaderBoardHistoryFragment
import com.app.dravano.pelviren.ui.games.fragment.LeaderBoardFragment
import com.app.dravano.testing.BackendTest
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * GameActivity's screens (games list -> the game's page -> its play button -> the web game
 * -> its end dialog -> the leaderboard -> its history), against the stand-in and the game page it serves.
 */
class GameActivityTest : BackendTest() {

    @Test
    fun aPlayedWebGameShowsItsScoreAndRanksTheUserOnTheLeaderboard() {
        signIn()
        val (web, end) = playCheetahRun(520)

        // the web game is the stand-in's page, loaded by the game screen's web view
        val address = backend.url() + "game-pages/cheetah-run/"
        assertEquals(address, shadowOf(web.binding.webView).lastLoadedUrl)
        assertTrue(URL(address).readText().contains("Android.logEvent"))
        // paid for, its session logged, its score sent
        awaitTrue("the score sent") { backend.logLines().any { it.matches(Regex("PATCH /loyalty/games/activities/\\d+/score/ -> 200")) } }
        awaitTrue("the session logged") { backend.logLines().any { it.matches(Regex("PATCH /loyalty/games/activities/\\d+/logs/ -> 200")) } }
        assertTrue(backend.logLines().any { it.startsWith("POST /loyalty/games/activities/ -> 200") })
        val shown = VisibleTexts.all(end.view)
        assertTrue(shown.toString(), "You won!" in shown && shown.any { it.startsWith("520") } && shown.any { it.startsWith("40") })

        // the end dialog's ranks button: the game's leaderboard, with the user's score
        end.requireView().findViewById<View>(R.id.nextBtn).performClick()
        val game = web.requireActivity() as GameActivity
        await("the leaderboard") { game.screens().filterIsInstance<LeaderBoardFragment>().firstOrNull { it.view != null } }
        val board = await("the leaderboard's answer") { game.viewModel.leaderBoard.value }
        val me = board.listing!!.single { it.playerName == "Sana Malik" }
        assertEquals(520, me.bestScore)
        assertEquals(me.rank, board.loginUser!!.rank)
        // drawn: the podium's three, the other ranks as rows, the user's rank in the bottom bar
        val leaderboard = game.screens().filterIsInstance<LeaderBoardFragment>().first { it.view != null }
        awaitTrue("the ranks drawn") { leaderboard.mBinding.tvRank.text.toString() == me.rank.toString() }
        assertEquals(board.listing!![0].playerName, leaderboard.mBinding.progressInclude.titleText.text.toString())
        assertEquals(board.listing!!.size - 3, leaderboard.mBinding.itemsList.adapter!!.itemCount)

        // the leaderboard's icon: the game's leaderboard history
        leaderboard.mBinding.closeIcon.performClick()
        val history = await("the leaderboard history") { game.screens().filterIsInstance<GameLeaderBoardHistoryFragment>().firstOrNull { it.view != null } }
        assertEquals(game.viewModel.mainPage.value!!.id, history.gameId)
        val days = await("the past days' ranks") { game.viewModel.leaderBoardHistory.value?.takeIf { it.isNotEmpty() } }
        awaitTrue("the history's rows") { history.binding!!.recyclerView.adapter?.itemCount == days.size }
    }
}
