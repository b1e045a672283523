package app.home

import app.bottomsheet.options.AlertDialogFragment
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.loyalty.testing.DynamicLinksService
import com.app.dravano.loyalty.testing.openInviteLink
import com.app.dravano.pelviren.testing.signUp
import com.app.dravano.testing.BackendTest
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.refer.InvitedByResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The dashboard's invite question (DashboardActivity asks, DashboardPermissionCallback answers): who
 * invited me, from a tapped invite link. The daily gift box runs on the Home tab: DailyGiftBoxTest.
 */
@Config(shadows = [DynamicLinksService::class])
class HomeRewardsTest : BackendTest() {

    /** Taps an invite link of [code] and applies it on the dashboard; returns the dashboard's answer. */
    private fun applyInvite(code: String): InvitedByResult {
        val ask = openInviteLink(code, "Sana")
        ask.mBinding.actionButton.performClick()
        val dashboard = ask.requireActivity() as DashboardActivity
        val answer = await("the invite answer") { dashboard.dashboardViewModel.invitedByResult.value }
        // shown over the dashboard: its title and message
        awaitTrue("the answer shown") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().any {
                it.view != null && it.mBinding.titleText.text.toString() == answer.title && it.mBinding.messageText.text.toString() == answer.msg
            }
        }
        return answer
    }

    @Test
    fun anInviteLinkIsSentOnlyWhenAppliedAndCreditsTheInviterOnce() {
        signUp("+923007654321", "Omar Test") // a new user

        openInviteLink("SANA101", "Sana").mBinding.cancelButton.performClick() // "Not now": forgotten, not sent
        assertEquals("", PreferenceUtils.getInvitedBy())
        assertTrue(backend.logLines().none { it.contains("set_referral") })

        val unknown = applyInvite("NOBODY1")
        assertEquals(false, unknown.isGotReferred)
        assertEquals("No user has this referral code.", unknown.msg)

        val invited = applyInvite("SANA101")
        assertTrue(invited.isGotReferred)
        assertEquals("Sana Malik invited you.", invited.msg)
        assertEquals("", PreferenceUtils.getInvitedBy()) // sent once

        assertEquals("Already set", applyInvite("SANA101").title)
    }
}
