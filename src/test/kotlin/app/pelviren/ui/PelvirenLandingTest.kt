package app.pelviren.ui

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part N, job 1: opening the hub (PelviRenFragment's PelviRenLandingViewModel) with the user's balances and sections. */
class PelvirenLandingTest : BackendTest() {

    @Test
    fun theHubLoadsItsSectionsAndTheUsersBalances() {
        signIn()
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
        restartBackend() // nobody signed in on it: the backend answers 401
        val vm = HubSession.viewModel(PelviRenLandingViewModel::class.java)
        vm.loadLanding()
        await("the failure state") { vm.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, vm.landingData.value)
    }
}
