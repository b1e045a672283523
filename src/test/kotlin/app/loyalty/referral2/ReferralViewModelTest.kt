/*
 * Checks ReferralViewModel against the test backend. A signed-in user's fetch yields the share
 * code, the link and a referral count of zero. A fetch with nobody signed in leaves the details
 * null and moves the data state to FAILURE.
 */
package app.loyalty.referral2

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The referral screen's ReferralViewModel (share details) against the backend stand-in. */
class ReferralViewModelTest : BackendTest() {

    @Test
    fun theReferralScreenShowsTheUsersShareLinkAndCode() {
        signIn()
        val vm = HubSession.viewModel(ReferralViewModel::class.java)
        vm.fetchReferralDetails() // ReferralFragment
        val details = await("the referral details") { vm.referralDetailsLive.value }
        assertEquals("SANA101", details.shareDetails.code)
        assertEquals("https://app.example/r/SANA101", details.shareDetails.link)
        assertEquals(0, details.totalReferral)
    }

    @Test
    fun referralDetailsThatCannotLoadEndInTheFailureState() {
        restartBackend() // nobody signed in on it: the backend answers 401
        val vm = HubSession.viewModel(ReferralViewModel::class.java)
        vm.fetchReferralDetails()
        // The takeIf turns any state other than FAILURE into null, so await gets its value only
        // once the failure is reached. The details must still be null after it.
        await("the failure state") { vm.dataState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, vm.referralDetailsLive.value)
    }
}
