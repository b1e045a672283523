/*
 * Drives the SimSim screen of ActivityCustomerInfo against the test backend. It signs in, opens
 * the activity in mode 4 for partner 301, and submits a phone number. It waits for the code field,
 * then submits the code the backend wrote to its log. Finally it checks that the result intent
 * carries that code with a non-empty token and that the activity finishes.
 */
package app.dravano.verification

import android.app.Activity
import android.view.View
import basket.CustomerInfoIntent
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.models.simsim.SimSimTokenInfo
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** SimSim (mobile wallet) as the payment methods open it (ActivityCustomerInfo, mode 4). */
class OtpVerificationFragmentTest : BackendTest() {

    @Test
    fun aSimSimNumberGetsACodeAndGoesBackToCheckoutWithIt() {
        signIn()
        val intent = CustomerInfoIntent().createIntent(RuntimeEnvironment.getApplication(), 4, 301, PartnerCategory.FOOD, null, 0)
        val activity = Robolectric.buildActivity(ActivityCustomerInfo::class.java, intent).setup().get()
        // takeIf waits until the fragment has a view, since mBinding is used right after.
        val screen = await("SimSim screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<OtpVerificationFragment>().firstOrNull()?.takeIf { it.view != null } }

        // The number: the backend sends a code to it, and the code field opens.
        screen.mBinding.phoneInputText.setText("+923001234567")
        screen.mBinding.submitButton.performClick()
        // The request completes asynchronously, so the test polls until the code group becomes
        // visible.
        awaitTrue("the code field") { screen.mBinding.oneTimePasswordGroup.visibility == View.VISIBLE }
        assertTrue(backend.logLines().any { it.startsWith("POST /v3/oscarapi/simsim/otp") && it.endsWith("-> 200") })

        // The code: the number, its token and the code go back to checkout.
        val code = backend.logLines().last { it.startsWith("SimSim OTP for") }.substringAfterLast(":").trim()
        // The code is the text after the last colon of the backend's latest "SimSim OTP for" log
        // line.
        screen.mBinding.oneTimePasswordView.setText(code)
        screen.mBinding.submitButton.performClick()
        // The result is read from the shadow, which keeps the code and intent set before finish.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val info = shadowOf(activity).resultIntent.getParcelableExtra<SimSimTokenInfo>("EXTRA_SIMSIM_INFO")!!
        assertEquals(code, info.customer.oneTimePassword)
        assertTrue(info.authenticationToken!!.isNotEmpty())
        assertTrue(activity.isFinishing)
    }
}
