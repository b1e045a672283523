package com.app.dravano.activities

import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import android.content.Intent
import android.net.Uri
import com.app.dravano.v2.ui.wallet.WalletActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Part A, job 2: a link that opens the app goes, through the splash and the dashboard, to its screen. */
class SplashDeepLinkTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A2: a /wallet link opens the splash, which routes to the dashboard, which opens the wallet. */
    @Test
    fun aWalletLinkOpensTheWalletThroughTheDashboard() {
        signIn()
        SignedInSession.useHomeAddress()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.url() + "wallet")).setClass(app, SplashActivity::class.java)
        assertTrue("the dashboard did not open the wallet", SignedInSession.opensThroughSplashAndDashboard(link, WalletActivity::class.java))
    }
}
