/*
 * Drives the Home tab's daily gift box for a signed-in user with a home address: it taps the box
 * once it can open, finds the opened dialog, checks the claimed winning, then checks that the box
 * reloads shut and that one claim reached the backend.
 */
package app.dashboard

import android.view.View
import com.app.dravano.testing.VisibleTexts
import androidx.fragment.app.DialogFragment
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.homeTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The daily gift box on the dashboard's Home tab (HomeFragment), opened once a day. */
class DailyGiftBoxTest : BackendTest() {

    @Test
    fun theHomeTabsGiftBoxOpensOnceADay() {
        signIn()
        SignedInSession.useHomeAddress()
        val dashboard = HubSession.open(DashboardActivity::class.java)
        val home = homeTab(dashboard)

        val box = home.binding.dailyGiftBox.root
        // Waits for the click listener as well as visibility, so the tap lands on a box that can
        // open.
        awaitTrue("the gift box, ready to open") { box.visibility == View.VISIBLE && box.hasOnClickListeners() }
        box.performClick()

        val opened = await("the opened box") {
            // The dialog is matched by its visible title, not by its class.
            home.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { VisibleTexts.all(it.view).contains("Daily gift box") }
        }
        assertTrue(VisibleTexts.all(opened.view).toString(), VisibleTexts.all(opened.view).contains("Open it once a day."))
        assertEquals(10L, home.dashboardViewModel.collectableClaimInfo.value!!.winnings!!.single().amount)

        // the box comes back shut until tomorrow: shown, but no longer opens
        awaitTrue("the reloaded box") { home.dashboardViewModel.dailyGiftBox.value?.canClaim == false && box.visibility == View.VISIBLE }
        assertEquals(false, box.hasOnClickListeners())
        // Counting the claim's logged 200 responses shows that one tap made exactly one claim.
        assertEquals(1, backend.logLines().count { it.startsWith("POST /loyalty/claim_daily_collectables/ -> 200") })
    }
}
