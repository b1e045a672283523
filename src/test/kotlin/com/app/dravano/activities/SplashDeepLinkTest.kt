package com.app.dravano.activities

import com.app.dravano.testing.BackendTest
import android.content.Intent
import android.net.Uri
import app.dravano.requests.SessionManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.SignedInSession.awaitMain
import com.app.dravano.v2.ui.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Part A, job 2: a link that opens the app goes, through the splash and the dashboard, to its screen. */
class SplashDeepLinkTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun nextStarted(): Intent? {
        var next: Intent? = null
        awaitMain { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }

    /** A2: a /wallet link opens the splash, which routes to the dashboard, which opens the wallet. */
    @Test
    fun aWalletLinkOpensTheWalletThroughTheDashboard() {
        signIn()
        UserRepository.getInstance().saveAddress(SessionManager.instance!!.getUser()!!.userAddresses.first { it.isPrimary })
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.url() + "wallet")).setClass(app, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val dashboard = nextStarted()
        assertEquals(DashboardActivity::class.java.name, dashboard?.component?.className)

        Robolectric.buildActivity(DashboardActivity::class.java, dashboard).setup()
        var opened: Intent? = null
        assertTrue("the dashboard did not open the wallet", awaitMain {
            opened = shadowOf(app).nextStartedActivity ?: opened
            opened?.component?.className == WalletActivity::class.java.name
        })
    }
}
