package app.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import app.home.HomeViewModel
import app.order.PartsBackend
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.signUp
import com.app.dravano.testing.BackendTest
import com.app.dravano.utils.PreferenceUtils
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part M, job 7: the inviter's order streaks (the referral screen's StreakFragment and its LoyaltyViewModel). */
class LoyaltyStreaksTest : BackendTest() {

    @Test
    fun aReferredFriendsOrderGivesTheInviterARewardToClaimOnce() {
        signUp("+923005550001", "Friend One")
        val home = HubSession.viewModel(HomeViewModel::class.java)
        PreferenceUtils.saveInvitedBy("SANA101", "Sana") // the friend came by Sana's invite link
        home.viewModelScope.launch { home.applyInvitedBy() }
        assertTrue(await("the invite") { home.invitedByResult.value }.isGotReferred)
        PartsBackend.placeOrder()

        signIn() // Sana
        val vm = HubSession.viewModel(LoyaltyViewModel::class.java)
        vm.fetchStreaks(false) // the order list
        val friend = await("the streaks") { vm.streaks.value }.single()
        assertTrue(friend.friendsName!!.startsWith("Friend"))

        vm.claimReward(friend, false)
        assertEquals("ON_POINTS_CLAIM_SUCCESS", await("the claim") { vm.navigationEvent.value }.content)
        assertEquals(400L + 100 + 50, vm.balance.value!!.pawPoints) // the invite's 100, the friend's order's 50

        vm.streaks.value = null
        vm.fetchStreaks(false)
        await("the emptied list") { vm.streaks.value?.takeIf { it.isEmpty() } }
        vm.claimReward(friend, false)
        assertEquals("Already claimed.", await("the refusal") { vm.errorEvent.value }.content.message)
    }
}
