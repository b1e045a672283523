/*
 * Three tests of the games list, each reaching its screens through the fragment held in
 * R.id.content. The first checks that the list holds one game priced "5", has its banner and hides
 * the winnings bar. The second restarts the backend without signing in and expects FAILURE with no
 * adapter. The third plays Cheetah Run for a score of 520 and claims the one unclaimed winning
 * from the saved treats. A fresh list then has no bar, and its stats show one game played and 40
 * earned.
 */
package com.app.dravano.pelviren.ui.games.activity

import android.view.View
import app.games.ui2.BackPressFragment
import app.games.ui2.GameStatsFragment
import app.games.ui2.SavedTreatsFragment
import app.pelviren.adapter.GamesWinningsAdapter
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.GameScreens.layOut
import com.app.dravano.pelviren.testing.GameScreens.openGamesList
import com.app.dravano.pelviren.testing.GameScreens.playCheetahRun
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** GamesListActivity's screens: the games with their banner and price, the game stats and the winnings claims. */
class GamesListActivityTest : BackendTest() {

    @Test
    fun theGamesListShowsItsBannerAndTheWebGamesWithTheirPrice() {
        signIn()
        val list = openGamesList()
        // The count of 1 shows only web games are listed here.
        assertEquals(1, list.binding.recyclerView.adapter!!.itemCount) // Cheetah Run (scratch and win has its own screen)
        // The cast fails if row 0 is not a games row; its labelText holds the game's price.
        val row = layOut(list.binding.recyclerView).findViewHolderForAdapterPosition(0) as app.leaderboard.GamesAdapter.GamesViewHolder
        assertEquals("5", row.binding.labelText.text.toString())
        assertEquals(View.GONE, list.binding.footerModel.root.visibility) // no winnings to claim yet
        // the games' banner (banner type 28), loaded off the main thread
        awaitTrue("the games banner") { list.binding.pager.visibility == View.VISIBLE }
        assertEquals(listOf("Play and win"), list.bannerAdapter.banners.map { it.name })
    }

    @Test
    fun aGamesListThatCannotLoadShowsTheFailureState() {
        restartBackend() // nobody signed in on it
        val screen = HubSession.open(GamesListActivity::class.java) { putExtra("IS_FROM_STATS_DEEP_LINK", false) }
        // The content fragment is cast to BackPressFragment, and its view must exist before its
        // binding and view model are read.
        val list = await("the games list") { (screen.supportFragmentManager.findFragmentById(R.id.content) as? BackPressFragment)?.takeIf { it.view != null } }
        await("the failure state") { list.viewModel.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        // After the failed load no adapter was set on the list.
        assertEquals(null, list.binding.recyclerView.adapter)
    }

    @Test
    fun aGamesWinningsAreClaimedFromTheListAndCountInTheStats() {
        signIn()
        // Leaves one unclaimed winning of 40, which the list's bar and the saved treats then show.
        playCheetahRun(520)

        // the list again: its unclaimed winnings bar, tapped, opens the saved treats
        val list = openGamesList()
        val bar = list.binding.footerModel
        awaitTrue("the unclaimed winnings bar") { bar.root.visibility == View.VISIBLE }
        // The bar's title is the count of unclaimed winnings.
        assertEquals("1", bar.titleText.text.toString())
        bar.root.performClick()
        // Waits until the content container holds the saved treats with their view and exactly one
        // winning row.
        val treats = await("the saved treats") {
            (list.requireActivity().supportFragmentManager.findFragmentById(R.id.content) as? SavedTreatsFragment)?.takeIf { it.view != null && it.adapter.itemCount == 1 }
        }
        val row = layOut(treats.binding.recyclerView).findViewHolderForAdapterPosition(0) as GamesWinningsAdapter.WinningViewHolder
        assertTrue(row.binding.message.text.toString().startsWith("40"))
        row.binding.soundButton.performClick() // claim
        // Both must hold: the fragment marks the claim and the claimed row leaves the list.
        awaitTrue("the claimed winning") { treats.hasClaimed && treats.adapter.itemCount == 0 }
        assertEquals(View.VISIBLE, treats.binding.toastView.visibility)
        // Exactly one PATCH to a claim id answered 200, so the tap sent a single claim.
        assertEquals(1, backend.logLines().count { it.matches(Regex("PATCH /loyalty/games/claims/\\d+/ -> 200")) })

        // the stats button of a fresh list: one game played, 40 earned
        val again = openGamesList()
        awaitTrue("no winnings left") { again.binding.footerModel.root.visibility == View.GONE }
        again.binding.statusLyt.root.performClick()
        // takeIf waits until the stats have loaded, so the bindings below hold them.
        val stats = await("the game stats") {
            (again.requireActivity().supportFragmentManager.findFragmentById(R.id.content) as? GameStatsFragment)?.takeIf { it.view != null && it.viewModel.gamesStats.value != null }
        }
        // The binding fields are nullable; a null gives the text "null", so the assertion fails
        // rather than throwing.
        assertEquals("1", stats.binding.emptyState?.title?.text.toString())
        assertTrue(stats.binding.progress?.labelText?.text.toString().startsWith("40"))
    }
}
