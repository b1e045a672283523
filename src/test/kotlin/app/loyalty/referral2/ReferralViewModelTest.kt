package app.loyalty.referral2

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.HubSession.await
import com.app.dravano.stub.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part M, jobs 1 and 2: the referral screen's ReferralViewModel (share details, calculator) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReferralViewModelTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() { backend = HubSession.startBackend() }

    @After
    fun stop() = HubSession.stopBackend(backend)

    @Test
    fun theReferralScreenShowsTheUsersShareLinkAndCode() {
        HubSession.signIn(backend)
        val vm = HubSession.viewModel(ReferralViewModel::class.java)
        vm.fetchReferralDetails() // ReferralFragment
        val details = await("the referral details") { vm.referralDetailsLive.value }
        assertEquals("SANA101", details.shareDetails.code)
        assertEquals("https://app.example/r/SANA101", details.shareDetails.link)
        assertEquals(0, details.totalReferral)
    }

    @Test
    fun referralDetailsThatCannotLoadEndInTheFailureState() {
        val vm = HubSession.viewModel(ReferralViewModel::class.java) // nobody signed in: the backend answers 401
        vm.fetchReferralDetails()
        await("the failure state") { vm.dataState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, vm.referralDetailsLive.value)
    }

    @Test
    fun theCalculatorEstimatesTheEarningsFromTheBackendsFactors() {
        HubSession.signIn(backend)
        val vm = HubSession.viewModel(ReferralViewModel::class.java)
        runBlocking { vm.loadCalculatorData() } // ReferralCalculatorFragment
        await("the calculator factors") { vm.calculatorData.value }
        vm.calculatePawPoints(5, 1000) // 5 * 1000 * 2% (tier 1) + 5^2 * 1000 * 3% (tier 2)
        assertEquals(850.0, vm.calculatedPawPointsLive.value!!, 1e-9)
    }
}
