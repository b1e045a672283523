package com.app.dravano.pelviren.ui.activity

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import app.pelviren.ui.ExchangeCenterFragment
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Exchanging currencies on the Exchange Centre screen (the hub's "currency_exchange" section). */
class ExchangeCenterActivityTest : BackendTest() {

    @Test
    fun anExchangeSwapsOneCurrencyForAnotherOnceAWeek() {
        signIn()
        val screen = HubSession.open(ExchangeCenterActivity::class.java)
        val vm = screen.viewModel // ExchangeCenterFragment's, which loads the listing
        val rows = await("the exchange listing") { vm.gemsItems.value }
        assertEquals(listOf(1, 2, 1, 2), rows.map { it.type }) // a header and its item per currency
        val shown = screen.supportFragmentManager.fragments.filterIsInstance<ExchangeCenterFragment>().single()
        assertEquals(4, shown.adapter.gemsList.size)
        val gemsForPaws = rows[3].item!!
        assertEquals(21, gemsForPaws.id)

        vm.exchange(gemsForPaws) // GemsExchangeCallback: the confirm dialog's answer
        assertEquals("Exchanged!", await("the claim answer") { vm.claimResponse.value }.title)
        awaitTrue("the reloaded listing") { backend.logLines().count { it.startsWith("GET /loyalty/v1/currency_products/") } == 2 }
        assertEquals(true, vm.claimed)

        vm.claimResponse.value = null
        vm.exchange(gemsForPaws) // the product may be exchanged once a week
        await("the failure state") { vm.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, vm.claimResponse.value)
    }
}
