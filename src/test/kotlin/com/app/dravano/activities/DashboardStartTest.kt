package com.app.dravano.activities

import com.app.dravano.testing.BackendTest
import android.content.Intent
import androidx.fragment.app.Fragment
import app.account.menu.AccountFragment
import app.bottomsheet.options.AlertDialogFragment
import app.order.PartsBackend
import com.app.dravano.data.enums.OrderState
import app.cart.SavedCartFragment
import app.dashboard.HomeFragment
import app.food.ui.DealsHostFragment
import app.pelviren.ui.PelviRenFragment
import com.app.dravano.R
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.VisibleTexts
import com.app.dravano.testing.SignedInSession.awaitMain
import app.dravano.requests.SessionManager
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import app.binding.view.AppNavigator
import com.app.dravano.application.RxBus
import com.app.dravano.lanberix.presentation.LanberixActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** For a signed-in user, the launcher routes to the dashboard, whose five tabs each open their screen. */
class DashboardStartTest : BackendTest() {
    @Test
    fun aSignedInUserWithAnAddressLandsOnTheDashboardAndEachTabOpens() {
        signIn()
        SignedInSession.useHomeAddress()

        val app = RuntimeEnvironment.getApplication()
        val dashboard = launchToDashboard()
        // Home's content at start, no tab tapped; the toolbar shows the delivery address.
        await("Home at start") { (dashboard.supportFragmentManager.findFragmentById(R.id.content) as? HomeFragment)?.view }
        assertEquals(listOf("Home", "House 5, Street 2"), with(dashboard.binding.dashboardToolbarLayout.searchLayout) {
            listOf(titleText.text.toString(), subtitleText.text.toString())
        })
        val tabs = linkedMapOf<Int, Class<out Fragment>>(
            R.id.navigation_deals to DealsHostFragment::class.java,
            R.id.navigation_pelviren to PelviRenFragment::class.java,
            R.id.navigation_cart to SavedCartFragment::class.java,
            R.id.navigation_account to AccountFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java,
        )
        for ((item, screen) in tabs) {
            dashboard.binding.bottomNavigation.selectedItemId = item
            var shown: Fragment? = null
            val opened = awaitMain {
                shown = dashboard.supportFragmentManager.findFragmentById(R.id.content)
                screen.isInstance(shown) && shown!!.view != null
            }
            assertTrue("tab ${app.resources.getResourceEntryName(item)} showed $shown", opened)
        }
        VisibleTexts.print(dashboard)
    }

    /** Starts the app from the launcher; the splash routes a signed-in user with an address to the dashboard. */
    private fun launchToDashboard(): DashboardActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        var next: Intent? = null
        awaitMain { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        assertNotNull("the splash opened no screen", next)
        assertEquals(DashboardActivity::class.java.name, next!!.component?.className)
        return Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
    }

    /** A session the stand-in no longer knows (its 401 on the hub tab's calls) signs the user out, to the sign-up options. */
    @Test
    fun aSessionTheBackendRefusesSignsTheUserOut() {
        signIn()
        SignedInSession.useHomeAddress()
        val dashboard = launchToDashboard()
        restartBackend()
        dashboard.binding.bottomNavigation.selectedItemId = R.id.navigation_pelviren
        val app = RuntimeEnvironment.getApplication()
        await("the sign-up options") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SignupOptionsActivity::class.java.name }
        }
        assertFalse(SessionManager.instance!!.isLoggedIn())
    }

    /** Once an order was delivered, the dashboard asks to rate the app; rating sends it and opens the store page. */
    @Test
    fun afterADeliveredOrderTheDashboardAsksToRateTheAppAndSendsTheRating() {
        signIn()
        PartsBackend.advanceOrder(PartsBackend.placeOrder(), OrderState.DELIVERED)
        SignedInSession.useHomeAddress()

        val dashboard = launchToDashboard()
        val ask = await("the rating dialog") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull { it.view != null }
        }
        ask.mBinding.actionButton.performClick()

        awaitTrue("the rating sent") { backend.logLines().any { it.startsWith("PUT ") && it.contains("app-ratings") } }
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
    }

    /** Signed in from a parcel's screen, the dashboard opens with the parcel's number: its tracking opens once, and a later app event does not open it again. */
    @Test
    fun aParcelsNumberOpensItsTrackingOnce() {
        signIn()
        SignedInSession.useHomeAddress()
        val app = RuntimeEnvironment.getApplication()
        AppNavigator.getInstance().openDashboard(app, "LXP100000000002") // as the sign-in from a parcel's screen ends
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == DashboardActivity::class.java.name }
        Robolectric.buildActivity(DashboardActivity::class.java, opened).setup()
        RxBus.refreshTourPointer() // an app event (a tour marked visited) reaches the dashboard
        shadowOf(Looper.getMainLooper()).idle()
        val parcels = generateSequence { shadowOf(app).nextStartedActivity }
            .filter { it.component?.className == LanberixActivity::class.java.name }.toList()
        assertEquals(listOf("LXP100000000002"), parcels.map { it.getStringExtra("cn_number") })
    }
}
