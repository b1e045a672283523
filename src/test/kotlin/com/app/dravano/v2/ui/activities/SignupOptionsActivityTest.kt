package com.app.dravano.v2.ui.activities

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.bottomsheet.options.MessageDialogFragment
import app.dravano.requests.SessionManager
import app.otp.ui.ActionSheetFragment
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.activities.WebViewActivity
import com.app.dravano.communication.models.Address
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.onboarding.data.OnBoardingApiService
import com.app.dravano.onboarding.data.model.SendOtpRequest
import com.app.dravano.onboarding.view.activity.SignInActivity
import com.app.dravano.onboarding.view.fragment.CreateAccountFragment
import com.app.dravano.onboarding.view.fragment.VerifyOtpFragment
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.GoogleTokenService
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.ui.address.ActivityUserAddress
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity

/**
 * The sign-up options (as the app opens them at the start and after log-out): signing in
 * with Google or Facebook (the provider's sign-in screen is played by the test, handing back its result; the
 * Facebook SDK and Google's token service are stand-ins) and continuing as a guest.
 */
@Config(shadows = [GoogleTokenService::class])
class SignupOptionsActivityTest : BackendTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(): SignupOptionsActivity =
        Robolectric.buildActivity(SignupOptionsActivity::class.java, Intent(app, SignupOptionsActivity::class.java)).setup().get()
            .also { while (shadowOf(app).nextStartedActivity != null) { /* where a previous test's session sent it */ } }

    /** "Sign in with Google or Facebook": the sheet, then its Google (icon) or Facebook (action) choice. */
    private fun SignupOptionsActivity.chooseSocial(google: Boolean): ShadowActivity.IntentForResult {
        assertEquals(listOf("Skip", "Continue with phone number", "Sign in with Google or Facebook"),
            listOf(mBinding.titleView, mBinding.actionButton, mBinding.subtitleView).map { it.text.toString() })
        mBinding.subtitleView.performClick()
        val sheet = await("the social sheet") {
            supportFragmentManager.fragments.filterIsInstance<ActionSheetFragment>().firstOrNull { it.view != null }
        }
        assertEquals(listOf("Choose how to sign in", "Continue with Google", "Continue with Facebook"),
            listOf(R.id.item_compact_title, R.id.item_compact_description, R.id.item_compact_action)
                .map { sheet.requireView().findViewById<TextView>(it).text.toString() })
        sheet.requireView().findViewById<View>(if (google) R.id.item_compact_icon else R.id.item_compact_action).performClick()
        shadowOf(app).nextStartedActivity // the provider's screen, answered below
        return shadowOf(this).nextStartedActivityForResult
    }

    /** The provider's sign-in screen answers the request the app made. */
    private fun SignupOptionsActivity.answer(request: ShadowActivity.IntentForResult, resultCode: Int, data: Intent) {
        shadowOf(this).receiveResult(request.intent, resultCode, data)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** How many requests the stand-in has answered that start with [prefix]. */
    private fun answered(prefix: String) = backend.logLines().count { it.startsWith(prefix) }

    private fun nextStarted(): Intent = await("the next screen") { shadowOf(app).nextStartedActivity }

    private fun nextScreen(): String? = nextStarted().component?.className

    private inline fun <reified T : Fragment> SignInActivity.step(): T = await(T::class.java.simpleName) {
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SignupOptionsActivity.errorShown(): List<String> = await("the error dialog") {
        supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().lastOrNull { it.view != null }
    }.let { texts(it.requireView()) }

    /**
     * Signing in with Google: the account's token goes to the app's social login, which opens a session for a new social
     * account and asks for its phone; with the phone verified and a name given, that account is signed in.
     */
    @Test
    fun googleSignInCreatesTheSocialAccountWhichIsSignedInOnceItsPhoneIsVerified() {
        val profiles = answered("GET /v3/oscarapi/user-profile/ -> 200")
        val screen = open()
        val request = screen.chooseSocial(google = true)
        assertEquals(9001, request.requestCode)
        val account = GoogleSignInAccount.fromAccount(Account("ali.raza@gmail.com", "com.google"))
        screen.answer(request, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        val verification = nextStarted()
        assertEquals(SignInActivity::class.java.name, verification.component?.className)
        val social = screen.viewModel.user.value!!
        assertTrue(social.isSocialUser)
        assertFalse(social.isPhoneVerified)
        assertTrue(backend.logLines().any { it.startsWith("POST /v3/oscarapi/social-login/ -> 200") })
        // the session the stand-in opened is the one the app's profile request then used
        assertEquals(profiles + 1, answered("GET /v3/oscarapi/user-profile/ -> 200"))

        // The phone step's code request goes unsigned (as in SignInActivityTest), then the code and the name.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, verification).setup().get()
        val phone = "+923331112223"
        runBlocking { RESTClientProvider.provideRESTClient(OnBoardingApiService::class.java).sendOtp("", SendOtpRequest(phone, isSocial = true)) }
        signIn.viewModel.phoneNumber = phone
        signIn.viewModel.navigationEvent.value = SingleEvent("NAVIGATE_TO_OTP", null)
        signIn.step<VerifyOtpFragment>().binding.pinView.setText(backend.logLines().last { it.contains("OTP for $phone") }.substringAfterLast(":").trim())
        val form = signIn.step<CreateAccountFragment>()
        form.binding.ciFullName.inputField.setText("Ali Raza")
        form.binding.submitButton.performClick()

        val next = nextScreen()
        assertTrue("opened $next", next == ActivityUserAddress::class.java.name || next == DashboardActivity::class.java.name)
        val user = SessionManager.instance!!.getUser()!!
        assertEquals(social.userId, user.userId)
        assertTrue(user.isSocialUser && user.isPhoneVerified)
        assertEquals("Ali", user.firstName)
    }

    /** The screen turns while the social sheet is open: it comes back on its options, whose sheet still opens Google's sign-in. */
    @Test
    fun theScreenTurningWithTheSocialSheetOpenKeepsTheSignInWorking() {
        val controller = Robolectric.buildActivity(SignupOptionsActivity::class.java, Intent(app, SignupOptionsActivity::class.java)).setup()
        while (shadowOf(app).nextStartedActivity != null) { /* as open() */ }
        controller.get().mBinding.subtitleView.performClick()
        await("the social sheet") { controller.get().supportFragmentManager.fragments.filterIsInstance<ActionSheetFragment>().firstOrNull { it.view != null } }
        val screen = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.fragments.none { it is ActionSheetFragment })
        assertEquals(9001, screen.chooseSocial(google = true).requestCode)
    }

    /** Signing in with Facebook: the token handed back goes to the app's social login; the new account is asked for its phone. */
    @Test
    fun facebookSignInLogsTheNewSocialUserInAndAsksForThePhone() {
        val screen = open()
        screen.answer(screen.chooseSocial(google = false), Activity.RESULT_OK, Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "EAAB-fb-token-1"))

        assertEquals(SignInActivity::class.java.name, nextScreen())
        assertTrue(screen.viewModel.user.value!!.isSocialUser)
        assertEquals("EAAB-fb-token-1", AccessToken.getCurrentAccessToken()!!.token)
        assertTrue(backend.logLines().any { it.startsWith("POST /v3/oscarapi/social-login/ -> 200") })
    }

    /** A cancelled sign-in does nothing; a refused or failed one shows the error and signs nobody in. */
    @Test
    fun aCancelledOrFailedSignInSendsNothingAndARefusalShowsTheError() {
        val socialLogins = answered("POST /v3/oscarapi/social-login/")
        val screen = open()
        screen.answer(screen.chooseSocial(google = false), Activity.RESULT_CANCELED, Intent())
        assertTrue(screen.supportFragmentManager.fragments.none { it is MessageDialogFragment })

        screen.answer(screen.chooseSocial(google = false), Activity.RESULT_OK, Intent().putExtra(LoginManager.EXTRA_ERROR, "Permissions declined"))
        assertTrue(screen.errorShown().contains(screen.getString(R.string.error_something_went_wrong)))
        assertNull(AccessToken.getCurrentAccessToken())

        screen.answer(screen.chooseSocial(google = true), Activity.RESULT_CANCELED,
            Intent().putExtra("googleSignInStatus", Status(CommonStatusCodes.NETWORK_ERROR)))
        assertTrue(screen.errorShown().contains(screen.getString(R.string.text_google_sign_in_failed)))

        assertEquals(socialLogins, answered("POST /v3/oscarapi/social-login/"))
        assertFalse(SessionManager.instance!!.isLoggedIn())
    }

    /** The terms line under the options reads in full, its two titles each a link that opens a page. */
    @Test
    fun theTermsLineIsShownWithItsTwoLinks() {
        val screen = open()
        val line = screen.mBinding.messageView
        assertEquals("By going on you agree to the Terms and conditions and the Privacy policy.", line.text.toString())
        val text = line.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(listOf("Terms and conditions", "Privacy policy"),
            links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // each link opens its own page
        assertEquals(listOf("terms-and-conditions/", "privacy-policy/"), links.map { link ->
            link.onClick(line)
            nextStarted().also { assertEquals(WebViewActivity::class.java.name, it.component?.className) }.getStringExtra("url")!!.removePrefix(backend.url())
        })
    }

    /** A guest skips sign-in: the address picker first, the dashboard once an address is saved. */
    @Test
    fun aGuestGoesToTheAddressPickerOrWithAnAddressToTheDashboard() {
        val screen = open()
        screen.mBinding.titleView.performClick()
        assertEquals(ActivityUserAddress::class.java.name, nextScreen())

        PreferenceUtils.saveAddress(Address(id = 7, areaId = 11, cityId = 1))
        screen.mBinding.titleView.performClick()
        assertEquals(DashboardActivity::class.java.name, nextScreen())
        assertFalse(SessionManager.instance!!.isLoggedIn())
    }
}
