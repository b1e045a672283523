package app.pelviren.ui

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Part N, job 6: exchanging currencies through ExchangeCenterViewModel as the Exchange Centre screen does. */
class PelvirenExchangeCenterTest : BackendTest() {

    @Test
    fun anExchangeSwapsOneCurrencyForAnotherOnceAWeek() {
        signIn()
        val vm = HubSession.viewModel(ExchangeCenterViewModel::class.java).also { it.loadExchangeCenter() }
        val rows = await("the exchange listing") { vm.gemsItems.value }
        assertEquals(listOf(1, 2, 1, 2), rows.map { it.type }) // a header and its item per currency
        val gemsForPaws = rows[3].item!!
        assertEquals(21, gemsForPaws.id)
        vm.gemsItems.value = null

        vm.exchange(gemsForPaws) // GemsExchangeCallback
        assertEquals("Exchanged!", await("the claim answer") { vm.claimResponse.value }.title)
        await("the reloaded listing") { vm.gemsItems.value }
        assertEquals(true, vm.claimed)

        vm.claimResponse.value = null
        vm.exchange(gemsForPaws) // the product may be exchanged once a week
        await("the failure state") { vm.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, vm.claimResponse.value)
    }
}
