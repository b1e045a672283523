package com.app.dravano.activities

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.VisibleTexts
import com.app.dravano.v2.ui.address.ActivityUserAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Part A, job 1: the launcher starts the app, asks the backend for the session and routes to the first screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        AppConfig.setBaseUrl(backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        AppConfig.setBaseUrl(null)
    }

    @Test
    fun aGuestIsRoutedFromTheLauncherToTheFirstAddressPick() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        assertNotNull("the splash opened no screen", next)
        assertEquals(ActivityUserAddress::class.java.name, next!!.component?.className)
        assertTrue(next.getBooleanExtra("FIRST_FLOW", false))
        VisibleTexts.print(Robolectric.buildActivity(ActivityUserAddress::class.java, next).setup().get())
    }
}
