package cart.preference.ui

import basket.CustomerInfoIntent
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.ui.cart.CartRepository
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The basket's prescription preference, on the screen the checkout opens for it (customer info, mode 6). */
// A basket (and sign-in) stays for the JVM's life (the app keeps its client and stored session), so the test without one runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PrescriptionFragmentTest : BackendTest() {

    private fun open(): Pair<ActivityCustomerInfo, PrescriptionFragment> {
        val intent = CustomerInfoIntent().createIntent(RuntimeEnvironment.getApplication(), 6, 402, PartnerCategory.PHARMA, null, 0)
        val activity = Robolectric.buildActivity(ActivityCustomerInfo::class.java, intent).setup().get()
        val fragment = await("the preference screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<PrescriptionFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        return activity to fragment
    }

    /** "The pharmacist may contact me" is saved on the basket, and the screen closes. */
    @Test
    fun contactMeIsSavedOnTheBasket() {
        signIn()
        val network = NetworkManager.instance
        val added = network.execute(network.addProductToBasket(hashMapOf("url" to "/oscarapi/products/4402/", "quantity" to 1), null, null, false, false))
        assertTrue("basket: ${backend.logLines().takeLast(3)}", added.isSuccessful)

        val (activity, fragment) = open()
        fragment.binding.cashOption.isChecked = true
        fragment.binding.confirmButton.performClick()
        awaitTrue("preference saved") { fragment.prescriptionViewModel.prescriptionState.value == LoadingState.SUCCESS }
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
        awaitTrue("failure") { fragment.prescriptionViewModel.prescriptionState.value == LoadingState.FAILURE }
    }
}
