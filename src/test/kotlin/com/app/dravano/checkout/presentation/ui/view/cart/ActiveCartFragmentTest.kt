package com.app.dravano.checkout.presentation.ui.view.cart

import com.app.dravano.application.Config as AppConfig
import com.app.dravano.stub.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part H, job 1: the dashboard's Cart tab shows the active basket the backend holds for the session. */
@RunWith(RobolectricTestRunner::class)
class ActiveCartFragmentTest {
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
    fun theCartTabShowsTheActiveBasket() {
        val (_, cart) = CartTab.openWithBananas(backend)
        val basket = cart.cartViewModel.cartRepository.basketLiveData.value!!
        val items = basket.users.flatMap { it.basketItems }
        assertEquals(1, items.size)
        assertEquals(2, items.single().quantity)
        assertEquals(401L, basket.partner.id.toLong())
    }
}
