/*
 * Opens the payment-method screen for a partner and checks its view model. For a known partner,
 * the offered method names must equal the supported Payment entries among four keys, and exactly
 * one method must be selected. For an unknown partner, the state must reach FAILURE.
 */
package app.dravano.verification

import basket.CustomerInfoIntent
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The payment-method screen as checkout opens it (ActivityCustomerInfo, mode 1) lists the partner's methods. */
class PaymentMethodsFragmentTest : BackendTest() {

    /**
     * Signs in before building the activity, and returns the first PaymentMethodsFragment as soon
     * as it is added, without waiting for its view, since only its view model is used.
     */
    private fun openMethods(partnerId: Int): PaymentMethodsFragment {
        signIn()
        val intent = CustomerInfoIntent().createIntent(RuntimeEnvironment.getApplication(), 1, partnerId, PartnerCategory.FOOD, null, 0)
        val activity = Robolectric.buildActivity(ActivityCustomerInfo::class.java, intent).setup().get()
        return await("payment methods screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<PaymentMethodsFragment>().firstOrNull() }
    }

    @Test
    fun theMethodsOfTheRestaurantsCategoryAreOfferedWithOneSelected() {
        val vm = openMethods(301).paymentOptionsViewModel // Burger Hub, food
        awaitTrue("methods loaded") { vm.state.value == LoadingState.SUCCESS }
        val offered = vm.paymentMethods.value!!.map { it.methodName }.toSet()
        // Built from the enum, so a key among the four whose isSupported is false must be absent
        // from the offered set.
        val expected = Payment.values().filter { it.isSupported && it.key in setOf("DRAVANO-WALLET", "COD", "CARD", "SS") }
            .map { it.key }.toSet()
        assertEquals(expected, offered)
        // single throws unless exactly one method is selected, so none or two selected fail here.
        assertTrue(vm.paymentMethods.value!!.single { it.isSelected }.methodName in offered)
    }

    @Test
    fun anUnknownPartnerEndsInTheFailureState() {
        val vm = openMethods(999_999).paymentOptionsViewModel
        awaitTrue("failure state") { vm.state.value == LoadingState.FAILURE }
    }
}
