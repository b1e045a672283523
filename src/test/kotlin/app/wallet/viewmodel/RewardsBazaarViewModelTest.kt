/*
 * Signs in, opens the bazaar screen and takes its view model, whose fragment loads the listing.
 * Each claim runs ClaimRewardJob in the view model's scope. outcomeOf waits for loadingStatus to
 * reach SUCCESS or FAILURE and returns that status.
 */
package app.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.loyalty.ui.activity.RewardBazaarActivity
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.outcomeOf
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.models.ClaimReward
import com.app.dravano.v2.models.RewardsBazaar
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test

/** Claiming a Rewards Bazaar item on the bazaar screen (the hub's "rewards_bazar" section). */
class RewardsBazaarViewModelTest : BackendTest() {

    /** Claims [reward] as the claim sheet's slide (ClaimSlideListener) does and returns the final status. */
    private fun claim(vm: RewardsBazaarViewModel, reward: RewardsBazaar): LoadingState? =
        outcomeOf(vm.loadingStatus, { it == LoadingState.SUCCESS || it == LoadingState.FAILURE }) {
            // The claim request gets the reward's id as a Long together with its tour flag.
            vm.viewModelScope.launch { ClaimRewardJob(vm, ClaimReward(reward.id.toLong(), reward.isTourProduct), reward).run() }
        }

    @Test
    fun claimingABazaarItemTakesOneOfTheItemsLeftWhileThePawPointsLast() {
        signIn()
        val screen = HubSession.open(RewardBazaarActivity::class.java)
        val vm = HubSession.viewModelOf(screen, RewardsBazaarViewModel::class.java) // RewardBazaarFragment loads the listing
        val listing = await("the bazaar listing") { vm.rewardsList.value }
        val dessert = listing.single()!!
        assertEquals(31, dessert.id)
        assertEquals(5, dessert.itemsLeft)

        // Each claim costs 200 of the 400 paw points: the first leaves 200 and the second leaves
        // 0.
        assertEquals(LoadingState.SUCCESS, claim(vm, dessert)) // 200 of the 400 paw points
        vm.loadRewards()
        // The identity check waits for a newly loaded list and ignores the one read before. The
        // item count is expected to drop from 5 to 4.
        assertEquals(4, await("the reloaded listing") { vm.rewardsList.value?.takeIf { it !== listing } }.single()!!.itemsLeft)

        assertEquals(LoadingState.SUCCESS, claim(vm, dessert))
        // A third claim has no paw points left, so it ends in FAILURE.
        assertEquals(LoadingState.FAILURE, claim(vm, dessert))
    }
}
