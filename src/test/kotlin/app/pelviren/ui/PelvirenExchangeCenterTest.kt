package app.pelviren.ui

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.HubSession.await
import com.app.dravano.stub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part N, job 6: exchanging currencies through ExchangeCenterViewModel as the Exchange Centre screen does. */
@RunWith(RobolectricTestRunner::class)
class PelvirenExchangeCenterTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() { backend = HubSession.startBackend() }

    @After
    fun stop() = HubSession.stopBackend(backend)

    private fun openExchangeCenter(): ExchangeCenterViewModel {
        HubSession.signIn(backend)
        return HubSession.viewModel(ExchangeCenterViewModel::class.java).also { it.loadExchangeCenter() }
    }

    @Test
    fun anExchangeSwapsOneCurrencyForAnotherAndReloadsTheListing() {
        val vm = openExchangeCenter()
        val rows = await("the exchange listing") { vm.gemsItems.value }
        assertEquals(listOf(1, 2, 1, 2), rows.map { it.type }) // a header and its item per currency
        val gemsForPaws = rows[3].item!!
        assertEquals(21, gemsForPaws.id)
        vm.gemsItems.value = null

        vm.exchange(gemsForPaws) // GemsExchangeCallback
        assertEquals("Exchanged!", await("the claim answer") { vm.claimResponse.value }.title)
        await("the reloaded listing") { vm.gemsItems.value }
        assertEquals(true, vm.claimed)
    }

    @Test
    fun anExchangeOverTheProductsLimitEndsInTheFailureState() {
        val vm = openExchangeCenter()
        val gemsForPaws = await("the exchange listing") { vm.gemsItems.value }[3].item!!
        vm.gemsItems.value = null
        vm.exchange(gemsForPaws)
        await("the first exchange and its reload") { vm.claimResponse.value?.let { vm.gemsItems.value } }

        vm.claimResponse.value = null
        vm.exchange(gemsForPaws) // the product may be exchanged once a week
        await("the failure state") { vm.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, vm.claimResponse.value)
    }
}
