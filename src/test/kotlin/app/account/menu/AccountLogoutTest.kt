/*
 * Robolectric tests that log out from the dashboard's Account tab against the backend that
 * BackendTest provides. Both tests sign in, open DashboardActivity, switch to the account tab, and
 * wait until the AccountFragment's menu items are loaded. They then invoke the logout item's
 * onClick and confirm in an AlertDialogFragment. The first test also cancels once and replays the
 * old session cookie against the backend. The second checks that preferences written by the splash
 * survive logout.
 */
package app.account.menu

import android.content.Intent
import app.bottomsheet.options.AlertDialogFragment
import app.dravano.requests.SessionManager
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.VisibleTexts
import com.app.dravano.activities.SplashActivity
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Logging out from the Account tab (confirmation, session ended here and on the backend, sign-up options). */
class AccountLogoutTest : BackendTest() {

    /** The backend's answer to the profile request under [sessionCookie]. */
    private fun profileStatus(sessionCookie: String): Int {
        val c = URL(backend.url().trimEnd('/') + "/v3/oscarapi/user-profile/").openConnection() as HttpURLConnection
        c.setRequestProperty("Cookie", sessionCookie)
        // Reading responseCode sends the request. also() disconnects and still returns the code.
        return c.responseCode.also { c.disconnect() }
    }

    @Test
    fun confirmingLogoutEndsTheSessionAndOpensTheSignUpOptions() {
        signIn()
        // The cookie is saved before logout so it can be sent again afterwards. The 200 shows it
        // is live at this point.
        val sessionCookie = PreferencesManager.getString("SESSION_V3")
        assertEquals(200, profileStatus(sessionCookie))

        val app = RuntimeEnvironment.getApplication()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java,
            Intent(app, DashboardActivity::class.java)).setup().get()
        // The tab's fragment appears after this, so the await waits until menuItems has a value;
        // otherwise the !! on the next lookup would fail.
        dashboard.binding.bottomNavigation.selectedItemId = R.id.navigation_account
        val account = await("the account menu") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().firstOrNull()
                ?.takeIf { it.accountViewModel.menuItems.value != null }
        }
        // The item is matched by its localized title. first throws if there is no logout item.
        val logout = account.accountViewModel.menuItems.value!!.first { it.title == app.getString(R.string.logout) }
        logout.onClick!!.invoke()

        val first = await("the confirmation") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull { it.view != null }
        }
        // It asks, in words, whether to log out.
        val asked = VisibleTexts.all(first.view)
        assertTrue(asked.toString(), "Are you sure you want to log out?" in asked && "Log out" in asked)
        // Cancelling keeps the session.
        first.mBinding.cancelButton.performClick()
        // Idling the main looper runs the work the cancel click posted before the session is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(SessionManager.instance!!.isLoggedIn())

        logout.onClick!!.invoke()
        val confirm = await("the second confirmation") {
            // it !== first skips the cancelled dialog, which can still be in the fragment list.
            dashboard.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull { it.view != null && it !== first }
        }
        confirm.mBinding.actionButton.performClick()

        awaitTrue("the sign-up options") {
            // nextStartedActivity removes an intent from the started queue on each poll, so the
            // wait checks the started screens one by one until the sign-up options appear.
            shadowOf(app).nextStartedActivity?.component?.className == SignupOptionsActivity::class.java.name
        }
        assertFalse(SessionManager.instance!!.isLoggedIn())
        // The old cookie now gets 401, so the backend ended the session too, not only the app.
        assertEquals(401, profileStatus(sessionCookie))
    }

    /** The app's start stores the install's version and first run; logging out keeps them, so the next start is no first run. */
    @Test
    fun loggingOutKeepsTheStoredVersionAndFirstRun() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, SplashActivity::class.java)).setup()
        // Waits until the splash has stored version code 482 and cleared first run. The end of the
        // test asserts these same values after logout.
        awaitTrue("the start's version") { PreferenceUtils.getAppVersionCode() == 482 && !PreferenceUtils.isV3FirstRun() }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()
        dashboard.binding.bottomNavigation.selectedItemId = R.id.navigation_account
        val account = await("the account menu") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().firstOrNull()
                ?.takeIf { it.accountViewModel.menuItems.value != null }
        }
        // These are the same logout steps as the first test, chained without a cancel.
        account.accountViewModel.menuItems.value!!.first { it.title == app.getString(R.string.logout) }.onClick!!.invoke()
        await("the confirmation") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull { it.view != null }
        }.mBinding.actionButton.performClick()
        awaitTrue("the sign-up options") {
            shadowOf(app).nextStartedActivity?.component?.className == SignupOptionsActivity::class.java.name
        }
        assertEquals(482, PreferenceUtils.getAppVersionCode())
        assertFalse(PreferenceUtils.isV3FirstRun())
    }
}
