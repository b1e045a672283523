package app.checkout.ui

import app.databinding.AbstractCheckoutBinding
import com.app.dravano.checkout.presentation.ui.view.cart.CartTab
import com.app.dravano.testing.BackendTest
import org.junit.Test

/** Part H, job 10: from the Cart tab's checkout button to the checkout screen, and the order placed by sliding (cash on delivery). */
class CheckoutFragment2Test : BackendTest() {

    @Test
    fun slidingOnTheCheckoutScreenPlacesTheOrder() {
        val (dashboard, cart) = CartTab.openWithBananas(this)
        (cart.binding as AbstractCheckoutBinding).cartSummary.checkoutButton.performClick()
        val checkout = await("checkout screen") { CartTab.find<CheckoutFragment2>(dashboard.supportFragmentManager) }
        awaitTrue("a payment method chosen") { checkout.viewModel.getSelectedPaymentMethod().value != null }

        val slider = checkout.binding.bottomLayout.btnSlideToOrder
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        awaitTrue("the order placed") { backend.logLines().any { it.startsWith("POST /v8/oscarapi/checkout/ -> 200") } }
    }
}
