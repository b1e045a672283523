package app.home

import androidx.lifecycle.viewModelScope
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
 * invited me, from a saved invite link). Part N job 3 (the daily gift box) runs on the Home tab: DailyGiftBoxTest.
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
}
