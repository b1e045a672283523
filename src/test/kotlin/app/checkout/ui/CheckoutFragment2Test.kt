package app.checkout.ui

import app.databinding.AbstractCheckoutBinding
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.checkout.presentation.ui.view.cart.CartTab
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession.awaitMain
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part H, job 10: from the Cart tab's checkout button to the checkout screen, and the order placed by sliding (cash on delivery). */
@RunWith(RobolectricTestRunner::class)
class CheckoutFragment2Test {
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
    fun slidingOnTheCheckoutScreenPlacesTheOrder() {
        val (dashboard, cart) = CartTab.openWithBananas(backend)
        (cart.binding as AbstractCheckoutBinding).cartSummary.checkoutButton.performClick()
        fun checkout() = CartTab.find<CheckoutFragment2>(dashboard.supportFragmentManager)
        assertTrue("no checkout screen", awaitMain { checkout() != null })
        val vm = checkout()!!.viewModel
        assertTrue("no payment method chosen", awaitMain { vm.getSelectedPaymentMethod().value != null })

        val slider = checkout()!!.binding.bottomLayout.btnSlideToOrder
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        assertTrue("no order placed: ${backend.logLines().takeLast(15)}",
            awaitMain { backend.logLines().any { it.startsWith("POST /v8/oscarapi/checkout/ -> 200") } })
    }
}
