package app.dravano.verification

import android.app.Activity
import app.checkout.ui.CheckoutScreenFragment
import app.databinding.AbstractCheckoutBinding
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.checkout.presentation.ui.view.cart.CartTab
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * An order paid from a Bank Alfalah account. Sliding on the checkout screen opens the account form
 * (ActivityCustomerInfo, mode 8); the bank starts the payment, its status is polled, and the codes it sent go back to checkout, which places the order with them.
 */
class BafPaymentFragmentTest : BackendTest() {

    @Test
    fun anAlfalahAccountPaymentIsStartedPolledAndItsCodesHandedBack() {
        val (dashboard, cart) = CartTab.openWithBananas(this)
        // What the payment-method screen's Alfalah choice leaves in the user's repository.
        UserRepository.getInstance().setPaymentMethod(PaymentMethod(Payment.ALFALAH_BANK_ACCOUNT.key))
        (cart.binding as AbstractCheckoutBinding).cartSummary.checkoutButton.performClick()
        val checkout = await("checkout screen") { CartTab.find<CheckoutScreenFragment>(dashboard.supportFragmentManager) }
        awaitTrue("Alfalah chosen") { checkout.viewModel.getSelectedPaymentMethod().value?.methodName == Payment.ALFALAH_BANK_ACCOUNT.key }
        // The screen's own basket fetch sets the order's category (a pantry order is validated before it is placed).
        awaitTrue("the checkout's basket loaded") {
            checkout.viewModel.partnerCategory == checkout.viewModel.cartRepository.basketLiveData.value?.partner?.partnerCategory }
        val slider = checkout.binding.bottomLayout.btnSlideToOrder
        slider.onSlideCompleteListener!!.onSlideComplete(slider)

        val intent = await("the Alfalah screen") {
            generateSequence { shadowOf(dashboard).nextStartedActivity }.firstOrNull { it.component?.className == ActivityCustomerInfo::class.java.name } }
        assertEquals(8, intent.getIntExtra("CUSTOMER_INFO_ADDRESS_SCREEN_MODE", 0))
        val info = Robolectric.buildActivity(ActivityCustomerInfo::class.java, intent).setup().get()
        val form = await("account form") { info.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().firstOrNull()?.takeIf { it.view != null } }
        form.binding.passwordInput.setText("0123456789012")
        form.binding.emailInput.setText("sana@example.com")
        form.binding.phone.setText("3001234567")
        form.binding.submitButton.performClick()

        // The bank starts the payment for the basket; the codes page polls its status until the codes are asked for.
        val codes = await("codes page") { info.supportFragmentManager.fragments.filterIsInstance<BafPaymentFragment>().firstOrNull()
            ?.takeIf { it.view != null && it.viewModel.loadState.value == LoadingState.SUCCESS } }
        assertTrue(backend.logLines().any { it.startsWith("POST /v3/oscarapi/alfalah/init_transaction") && it.endsWith("-> 200") })
        assertTrue(backend.logLines().any { it.startsWith("POST /v3/oscarapi/alfalah/tran_status") && it.endsWith("-> 200") })

        // A code too short is refused; the codes entered go back to checkout.
        codes.mBinding.inputField.setText("12")
        codes.mBinding.secondInputField.setText("4321")
        codes.mBinding.submitButton.performClick()
        assertTrue(!info.isFinishing && codes.mBinding.inputLayout.error != null)
        codes.mBinding.inputField.setText("8765")
        codes.mBinding.submitButton.performClick()
        assertTrue(info.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(info).resultCode)
        @Suppress("UNCHECKED_CAST")
        val sent = shadowOf(info).resultIntent.getSerializableExtra("EXTRA_ALFALAH_PAYMENT") as HashMap<String, Any>
        assertEquals(mapOf("is_otp" to false, "sms_otac" to "4321", "sms_otp" to "", "email_otac" to "8765"), sent)

        // Back on the checkout screen (request 1605) the order is placed with the codes.
        shadowOf(dashboard).receiveResult(intent, Activity.RESULT_OK, shadowOf(info).resultIntent)
        awaitTrue("the order placed") { backend.logLines().any { it.startsWith("POST /v8/oscarapi/checkout/") && it.endsWith("-> 200") } }
        assertTrue(await("the order completed") { checkout.viewModel.checkouts.value?.firstOrNull()?.number }.isNotEmpty())
    }
}
