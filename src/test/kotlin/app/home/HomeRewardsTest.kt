package app.home

import androidx.lifecycle.viewModelScope
import com.app.dravano.pelviren.data.model.common.CollectableType
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.signUp
import com.app.dravano.testing.BackendTest
import com.app.dravano.utils.PreferenceUtils
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The dashboard's view model (DashboardActivity.dashboardViewModel, shared with the home tab): part M job 4 (who
 * invited me, from a saved invite link) and part N job 3 (the daily gift box).
 */
class HomeRewardsTest : BackendTest() {

    /** Sends the inviter saved from an invite link, as the dashboard does once it is shown. */
    private fun applyInvite(vm: HomeViewModel, code: String) = run {
        PreferenceUtils.saveInvitedBy(code, "Sana")
        vm.invitedByResult.value = null
        vm.viewModelScope.launch { vm.applyInvitedBy() }
        await("the invite answer") { vm.invitedByResult.value }
    }

    @Test
    fun aNewUserInvitedByALinkIsCreditedToTheInviterOnce() {
        signUp("+923007654321", "Omar Test") // a new user
        val vm = HubSession.viewModel(HomeViewModel::class.java)

        val unknown = applyInvite(vm, "NOBODY1")
        assertEquals(false, unknown.isGotReferred)
        assertEquals("No user has this referral code.", unknown.msg)

        val invited = applyInvite(vm, "SANA101")
        assertTrue(invited.isGotReferred)
        assertEquals("Sana Malik invited you.", invited.msg)
        assertTrue(PreferenceUtils.getInvitedBy().isNullOrEmpty()) // sent once

        assertEquals("Already set", applyInvite(vm, "SANA101").title)
    }

    @Test
    fun theDailyGiftBoxOpensOnceADay() {
        signIn()
        val vm = HubSession.viewModel(HomeViewModel::class.java)
        vm.fetchDailyGiftBox()
        assertTrue(await("the gift box") { vm.dailyGiftBox.value }.canClaim)

        vm.collect(CollectableType.DAILY_GIFT_BOX) // the gift box tap
        val claim = await("the opened box") { vm.collectableClaim.value }
        assertEquals(10L, claim.winnings!!.single().amount)
        assertEquals(false, await("the reloaded box") { vm.dailyGiftBox.value?.takeIf { !it.canClaim } }.canClaim)

        vm.collect(CollectableType.DAILY_GIFT_BOX)
        val refusal = await("the refusal") { vm.errorEvent.value }.content
        assertEquals("Already collected today. Come back tomorrow.", refusal.message)
        assertEquals("DAILY_CLAIM_ERROR", refusal.type)
    }
}
