package app.dravano.verification

import basket.CustomerInfoIntent
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.SignedInSession.awaitMain
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Part I, job 1: the payment-method screen as checkout opens it (ActivityCustomerInfo, mode 1) lists the partner's methods. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsFragmentTest {
    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(0)
            AppConfig.setBaseUrl(backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private fun openMethods(partnerId: Int): PaymentMethodsFragment {
        SignedInSession.giveDeviceAnId()
        SignedInSession.signIn(backend)
        val intent = CustomerInfoIntent().createIntent(RuntimeEnvironment.getApplication(), 1, partnerId, PartnerCategory.FOOD, null, 0)
        val activity = Robolectric.buildActivity(ActivityCustomerInfo::class.java, intent).setup().get()
        awaitMain { activity.supportFragmentManager.fragments.any { it is PaymentMethodsFragment } }
        return activity.supportFragmentManager.fragments.filterIsInstance<PaymentMethodsFragment>().first()
    }

    @Test
    fun theMethodsOfTheRestaurantsCategoryAreOfferedWithOneSelected() {
        val vm = openMethods(301).paymentOptionsViewModel // Burger Hub, food
        assertTrue(awaitMain { vm.state.value == LoadingState.SUCCESS })
        val offered = vm.paymentMethods.value!!.map { it.methodName }.toSet()
        val expected = Payment.values().filter { it.isSupported && it.key in setOf("DRAVANO-WALLET", "COD", "CARD", "SS") }
            .map { it.key }.toSet()
        assertEquals(expected, offered)
        assertTrue(vm.paymentMethods.value!!.single { it.isSelected }.methodName in offered)
    }

    @Test
    fun anUnknownPartnerEndsInTheFailureState() {
        val vm = openMethods(999_999).paymentOptionsViewModel
        assertTrue(awaitMain { vm.state.value == LoadingState.FAILURE })
    }
}
