package com.app.dravano.pelviren.ui.chest.activity

import android.os.Looper
import android.view.View
import app.bottomsheet.options.AlertDialogFragment
import app.pelviren.chests.ChestClaimFragment
import app.pelviren.chests.ChestsFragment
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.GameScreens.layOut
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.signUp
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Opening chests on the chests screen (the hub's "chests" section opens ChestsActivity). */
class ChestsActivityTest : BackendTest() {

    /** The chests screen, once its list is shown. */
    private fun openChests(): Pair<ChestsActivity, ChestsFragment> {
        val screen = HubSession.open(ChestsActivity::class.java)
        val list = await("the chests") { (screen.supportFragmentManager.findFragmentById(R.id.content) as? ChestsFragment)?.takeIf { it.chestsAdapter.itemCount > 0 } }
        return screen to list
    }

    /** The row of [position], tapped. */
    private fun tap(list: ChestsFragment, position: Int) =
        layOut(list.mBinding.firstRecyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun aChestTappedOpenGivesItsRewardAndCannotBeOpenedAgain() {
        signIn()
        val (screen, list) = openChests()
        assertEquals(listOf("Wooden chest", "Golden chest"), list.chestsAdapter.chestListList.map { it.name })
        tap(list, 0) // the wooden chest (10 gems)
        val claim = await("the chest's screen") { (screen.supportFragmentManager.findFragmentById(R.id.content) as? ChestClaimFragment)?.takeIf { it.view != null } }
        claim.mBinding.secondLottie.performClick() // the chest's tap opens it
        awaitTrue("the chest's claim") { backend.logLines().any { it == "POST /loyalty/claim_chest/ -> 200" } }
        awaitTrue("the opened chest, its subtitle hidden") {
            claim.mBinding.tvWinAdded.visibility == View.VISIBLE && claim.mBinding.actionButton.visibility == View.VISIBLE &&
                claim.mBinding.subtitleText.visibility == View.GONE
        }

        // the screen again: the wooden chest no longer opens
        val (again, list2) = openChests()
        assertEquals(false, list2.chestsAdapter.chestListList[0].canPlayGame)
        tap(list2, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.supportFragmentManager.findFragmentById(R.id.content) is ChestsFragment)
    }

    /** A chest the user can't pay for: the stand-in's refusal is shown in its words. */
    @Test
    fun aChestRefusedForWantOfGemsSaysWhy() {
        signIn()
        signUp("+923009990002", "Hina Test") // a new user: no gems
        val (screen, list) = openChests()
        tap(list, 0) // the wooden chest (10 gems)
        val claim = await("the chest's screen") { (screen.supportFragmentManager.findFragmentById(R.id.content) as? ChestClaimFragment)?.takeIf { it.view != null } }
        claim.mBinding.secondLottie.performClick()
        val alert = await("the refusal") { screen.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull { it.view != null } }
        assertEquals("You do not have enough gems.", alert.mBinding.messageText.text.toString())
        assertTrue(screen.viewModel.loadState.value != LoadingState.FAILURE) // not the generic failure screen
    }

    @Test
    fun aChestsScreenThatCannotLoadShowsTheFailureState() {
        restartBackend() // nobody signed in on it
        val screen = HubSession.open(ChestsActivity::class.java)
        await("the failure state") { screen.viewModel.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(View.VISIBLE, screen.mBinding.screenInfo.visibility)
    }
}

