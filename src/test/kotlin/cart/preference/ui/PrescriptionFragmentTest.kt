package cart.preference.ui

import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper
import basket.CustomerInfoIntent
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession
import com.app.dravano.v2.ui.cart.CartRepository
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Part G, job 5: the basket's prescription preference, on the screen the checkout opens for it (customer info, mode 6). */
// A basket (and sign-in) stays for the JVM's life (the app keeps its client and stored session), so the test without one runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class PrescriptionFragmentTest {

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(0)
            AppConfig.setBaseUrl(backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun device() = SignedInSession.giveDeviceAnId()

    /** Runs the main looper, its clock moving on (delayed posts run too), until [condition] holds or 60 s pass. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    private fun open(): Pair<ActivityCustomerInfo, PrescriptionFragment> {
        val app = RuntimeEnvironment.getApplication()
        val intent = CustomerInfoIntent().createIntent(app, 6, 402, PartnerCategory.PHARMA, null, 0)
        val activity = Robolectric.buildActivity(ActivityCustomerInfo::class.java, intent).setup().get()
        var fragment: PrescriptionFragment? = null
        assertTrue(waitFor { fragment = activity.supportFragmentManager.fragments.filterIsInstance<PrescriptionFragment>().firstOrNull(); fragment?.view != null })
        return activity to fragment!!
    }

    /** "The pharmacist may contact me" is saved on the basket, and the screen closes. */
    @Test
    fun contactMeIsSavedOnTheBasket() {
        SignedInSession.signIn(backend)
        val network = NetworkManager.instance
        val added = network.execute(network.addProductToBasket(hashMapOf("url" to "/oscarapi/products/4402/", "quantity" to 1), null, null, false, false))
        assertTrue("basket: ${backend.logLines().takeLast(3)}", added.isSuccessful)

        val (activity, fragment) = open()
        fragment.binding.cashOption.isChecked = true
        fragment.binding.confirmButton.performClick()
        assertTrue(waitFor { fragment.prescriptionViewModel.prescriptionState.value == LoadingState.SUCCESS })
        assertTrue(activity.isFinishing)
        val basket = runBlocking { CartRepository.instance!!.loadCart(null, null, null, false, false, false, null, true, null) }
        assertEquals("contact_me", basket.data!!.prescriptionPreference)
    }

    /** Without a basket there is nothing to set: the preference fails without a request. */
    @Test
    fun aPreferenceWithoutABasketFails() {
        val (_, fragment) = open()
        fragment.binding.cashOption.isChecked = true
        fragment.binding.confirmButton.performClick()
        assertTrue(waitFor { fragment.prescriptionViewModel.prescriptionState.value == LoadingState.FAILURE })
    }
}
