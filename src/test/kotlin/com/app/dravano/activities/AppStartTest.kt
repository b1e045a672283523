/*
 * Builds SplashActivity from a launcher intent with no sign-in. It waits on the main looper for
 * the next started activity, which should be the address screen in its first-flow mode. It then
 * opens that screen and prints its visible texts.
 */
package com.app.dravano.activities

import com.app.dravano.testing.BackendTest
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.app.dravano.testing.SignedInSession.awaitMain
import com.app.dravano.testing.VisibleTexts
import com.app.dravano.v2.ui.address.ActivityUserAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The launcher starts the app, asks the backend for the session and routes to the first screen. */
class AppStartTest : BackendTest() {
    @Test
    fun aGuestIsRoutedFromTheLauncherToTheFirstAddressPick() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        var next: Intent? = null
        // nextStartedActivity takes each started intent from Robolectric's queue, so the loop
        // keeps the first non-null one it sees.
        awaitMain { next = shadowOf(app).nextStartedActivity; next != null }
        assertNotNull("the splash opened no screen", next)
        assertEquals(ActivityUserAddress::class.java.name, next!!.component?.className)
        // The default of false makes a missing FIRST_FLOW extra fail the check.
        assertTrue(next.getBooleanExtra("FIRST_FLOW", false))
        VisibleTexts.print(Robolectric.buildActivity(ActivityUserAddress::class.java, next).setup().get())
    }
}
