package app.account.menu

import android.content.Intent
import app.bottomsheet.options.AlertDialogFragment
import app.dravano.requests.SessionManager
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.SignedInSession.awaitMain
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Part B, job 5: logging out from the Account tab (confirmation, session ended here and on the backend, sign-up options). */
@RunWith(RobolectricTestRunner::class)
class AccountLogoutTest {

    /** The backend's answer to the profile request under [sessionCookie]. */
    private fun profileStatus(sessionCookie: String): Int {
        val c = URL(backend.url().trimEnd('/') + "/v3/oscarapi/user-profile/").openConnection() as HttpURLConnection
        c.setRequestProperty("Cookie", sessionCookie)
        return c.responseCode.also { c.disconnect() }
    }

    @Test
    fun confirmingLogoutEndsTheSessionAndOpensTheSignUpOptions() {
        SignedInSession.giveDeviceAnId()
        SignedInSession.signIn(backend)
        val sessionCookie = PreferencesManager.getString("SESSION_V3")
        assertEquals(200, profileStatus(sessionCookie))

        val app = RuntimeEnvironment.getApplication()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java,
            Intent(app, DashboardActivity::class.java)).setup().get()
        dashboard.binding.bottomNavigation.selectedItemId = R.id.navigation_account
        var account: AccountFragment? = null
        assertTrue(awaitMain {
            account = dashboard.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().firstOrNull()
            account?.accountViewModel?.menuItems?.value != null
        })
        val logout = account!!.accountViewModel.menuItems.value!!.first { it.title == app.getString(R.string.logout) }
        logout.onClick!!.invoke()

        var confirm: AlertDialogFragment? = null
        assertTrue(awaitMain {
            confirm = dashboard.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull()
            confirm?.view != null
        })
        // Cancelling keeps the session.
        confirm!!.mBinding.cancelButton.performClick()
        awaitMain { true }
        assertTrue(SessionManager.instance!!.isLoggedIn())

        logout.onClick!!.invoke()
        assertTrue(awaitMain {
            confirm = dashboard.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull { it.view != null && it !== confirm }
            confirm != null
        })
        confirm!!.mBinding.actionButton.performClick()

        var next: Intent? = null
        assertTrue("no sign-up options", awaitMain {
            next = shadowOf(app).nextStartedActivity
            next?.component?.className == SignupOptionsActivity::class.java.name
        })
        assertFalse(SessionManager.instance!!.isLoggedIn())
        assertEquals(401, profileStatus(sessionCookie))
    }

    companion object {
        lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer.start(0)
            AppConfig.setBaseUrl(backend.url())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            AppConfig.setBaseUrl(null)
        }
    }
}
