package com.app.dravano.v2.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bottomsheet.options.MessageDialogFragment
import app.dravano.requests.SessionManager
import app.otp.ui.ActionSheetFragment
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.communication.models.Address
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.GoogleTokenService
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.ui.address.ActivityUserAddress
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity

/**
 * Part B, jobs 3 and 4 on the sign-up options (as the app opens them at the start and after log-out): signing in
 * with Google or Facebook (the provider's sign-in screen is played by the test, handing back its result; the
 * Facebook SDK and Google's token service are stand-ins) and continuing as a guest.
 */
@Config(shadows = [GoogleTokenService::class])
class SignupOptionsActivityTest : BackendTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(): SignupOptionsActivity =
        Robolectric.buildActivity(SignupOptionsActivity::class.java, Intent(app, SignupOptionsActivity::class.java)).setup().get()

    /** "Sign in with Google or Facebook": the sheet, then its Google (icon) or Facebook (action) choice. */
    private fun SignupOptionsActivity.chooseSocial(google: Boolean): ShadowActivity.IntentForResult {
        mBinding.subtitleView.performClick()
        val sheet = await("the social sheet") {
            supportFragmentManager.fragments.filterIsInstance<ActionSheetFragment>().firstOrNull { it.view != null }
        }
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

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SignupOptionsActivity.errorShown(): List<String> = await("the error dialog") {
        supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().lastOrNull { it.view != null }
    }.let { texts(it.requireView()) }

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

        assertNull(screen.viewModel.user.value)
        assertEquals(socialLogins, answered("POST /v3/oscarapi/social-login/"))
        assertFalse(SessionManager.instance!!.isLoggedIn())
    }

    /** B4: a guest skips sign-in: the address picker first, the dashboard once an address is saved. */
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
