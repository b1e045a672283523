package com.app.dravano.checkout.presentation.ui.view.cart

import com.app.dravano.application.Config as AppConfig
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession.awaitMain
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part H, job 3: a saved basket is listed on the Cart tab's saved-baskets page and its button makes it the active basket again. */
@RunWith(RobolectricTestRunner::class)
class SavedCartListingFragmentTest {
    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(0)
            System.setProperty("app.baseUrl", backend.url())
            AppConfig.setBaseUrl(backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun aSavedBasketIsListedAndCanBeMadeActiveAgain() {
        val (dashboard, cart) = CartTab.openWithBananas(backend)
        val basket = cart.cartViewModel.cartRepository.basketLiveData.value!!
        cart.cartViewModel.changeBasketStatus(basket, "Saved") // what the save prompt's OK does (SaveBasketCallback)

        fun listing() = CartTab.find<SavedCartListingFragment>(dashboard.supportFragmentManager)
        assertTrue("the saved basket is not listed", awaitMain { listing()?.cartFactory?.baskets?.size == 1 })
        val saved = listing()!!.cartFactory!!.baskets.single()
        assertEquals(basket.id, saved.id)

        listing()!!.cartFactory!!.onButtonClick!!(saved) // the row's "make active" button
        assertTrue("the basket was not reopened", awaitMain {
            backend.logLines().count { it.startsWith("PATCH /v3/oscarapi/basket/${basket.id}/ -> 200") } == 2 })
        assertTrue(awaitMain { listing()?.cartFactory?.baskets?.isEmpty() != false })
    }
}
