package com.app.dravano.pelviren.ui.chest.activity

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import kotlinx.coroutines.launch
import loot.ChestClaimJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part N, job 5: opening chests on the chests screen (the hub's "chests" section opens ChestsActivity). */
class ChestsActivityTest : BackendTest() {

    /** The claim tap of the chest sheet (ClickActionListener kind 18): claims the selected chest. */
    private fun claimSelected(screen: ChestsActivity): LoadingState {
        val vm = screen.viewModel
        vm.loadState.value = LoadingState.NONE
        vm.coroutineScope.launch(block = ChestClaimJob(vm, vm.selectedChest!!.slug, null))
        return await("the claim") { vm.loadState.value?.takeIf { it == LoadingState.SUCCESS || it == LoadingState.FAILURE } }
    }

    @Test
    fun anOpenedChestGivesItsRewardAndCannotBeOpenedAgain() {
        signIn()
        val screen = HubSession.open(ChestsActivity::class.java)
        val chests = await("the chests") { screen.viewModel.chestsLiveData.value }
        assertEquals(listOf("wooden-chest", "golden-chest"), chests.map { it.slug })
        assertTrue(chests.all { it.canPlayGame })

        screen.viewModel.selectedChest = chests[0] // 10 gems
        assertEquals(LoadingState.SUCCESS, claimSelected(screen))
        assertTrue(await("the reward") { screen.viewModel.claimRewardLiveData.value }.reward.isNotEmpty())
        assertTrue(screen.viewModel.rewardClaimed)

        assertEquals(LoadingState.FAILURE, claimSelected(screen)) // a chest opens once
        val shown = screen.viewModel.chestsLiveData.value
        screen.viewModel.loadChests()
        assertEquals(false, await("the reloaded chests") { screen.viewModel.chestsLiveData.value?.takeIf { it !== shown } }[0].canPlayGame)
    }

    @Test
    fun aChestsScreenThatCannotLoadEndsInTheFailureState() {
        restartBackend() // nobody signed in on it
        val screen = HubSession.open(ChestsActivity::class.java)
        await("the failure state") { screen.viewModel.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, screen.viewModel.chestsLiveData.value)
    }
}
