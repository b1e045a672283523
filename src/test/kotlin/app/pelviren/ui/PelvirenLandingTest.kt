package app.pelviren.ui

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.HubSession.await
import com.app.dravano.stub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part N, job 1: opening the hub (PelviRenFragment's PelviRenLandingViewModel) with the user's balances and sections. */
@RunWith(RobolectricTestRunner::class)
class PelvirenLandingTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() { backend = HubSession.startBackend() }

    @After
    fun stop() = HubSession.stopBackend(backend)

    @Test
    fun theHubLoadsItsSectionsAndTheUsersBalances() {
        HubSession.signIn(backend)
        val vm = HubSession.viewModel(PelviRenLandingViewModel::class.java)
        vm.ensureSession() // PelviRenFragment, for a signed-in user whose cache expired
        val landing = await("the hub landing") { vm.landingData.value }
        assertTrue("no sections", !landing.sections.isNullOrEmpty())
        val gems = await("the balances") { vm.currenciesRepository.currencies.value?.firstOrNull { it.currencyCode == "GEM" } }
        assertEquals(120L, gems.amount)
        assertEquals(LoadingState.SUCCESS, vm.loadState.value)
    }

    @Test
    fun aHubThatCannotLoadEndsInTheFailureState() {
        val vm = HubSession.viewModel(PelviRenLandingViewModel::class.java) // nobody signed in: the backend answers 401
        vm.loadLanding()
        await("the failure state") { vm.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, vm.landingData.value)
    }
}
