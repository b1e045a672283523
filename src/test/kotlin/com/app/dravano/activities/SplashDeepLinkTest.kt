package com.app.dravano.activities

import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.games.ui2.BackPressFragment
import app.pelviren.tour3.PelviRenTourManager
import app.pelviren.ui.PelviRenFragment
import com.app.dravano.R
import com.app.dravano.communication.models.Address
import com.app.dravano.pelviren.testing.GameScreens
import com.app.dravano.pelviren.testing.signUp
import com.app.dravano.pelviren.ui.chest.activity.ChestsActivity
import com.app.dravano.pelviren.ui.games.activity.GamesListActivity
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.ui.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A link that opens the app goes, through the splash and the dashboard, to its screen. */
class SplashDeepLinkTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A /wallet link opens the splash, which routes to the dashboard, which opens the wallet. */
    @Test
    fun aWalletLinkOpensTheWalletThroughTheDashboard() {
        signIn()
        SignedInSession.useHomeAddress()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.url() + "wallet")).setClass(app, SplashActivity::class.java)
        assertTrue("the dashboard did not open the wallet", SignedInSession.opensThroughSplashAndDashboard(link, WalletActivity::class.java))
    }

    /** A /wallet/request/<token> link (a request for credits; "dG9rLTQy" is "tok-42") opens the wallet too. */
    @Test
    fun aWalletRequestLinkOpensTheWallet() {
        signIn()
        SignedInSession.useHomeAddress()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.url() + "wallet/request/dG9rLTQy")).setClass(app, SplashActivity::class.java)
        assertTrue("the dashboard did not open the wallet", SignedInSession.opensThroughSplashAndDashboard(link, WalletActivity::class.java))
    }

    /** Opens the splash with a link to [path] on the stand-in, then the dashboard it routes to; the starts so far are passed over. */
    private fun throughSplash(path: String): DashboardActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.url() + path)).setClass(app, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val next = await("the dashboard") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == DashboardActivity::class.java.name }
        }
        return Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
    }

    private fun awaitHubTab(dashboard: DashboardActivity) = await("the hub tab") {
        (dashboard.supportFragmentManager.findFragmentById(R.id.content) as? PelviRenFragment)?.view
            ?.takeIf { dashboard.binding.bottomNavigation.selectedItemId == R.id.navigation_pelviren }
    }

    /** /pelviren opens the rewards hub's tab; for a new user, who has not done the hub's tour, so does /pelviren/chests. */
    @Test
    fun aHubLinkAndANewUsersChestsLinkOpenTheHubTab() {
        signIn()
        SignedInSession.useHomeAddress()
        awaitHubTab(throughSplash("pelviren"))

        signUp("+923007770001", "Nadia Test")
        PreferenceUtils.saveAddress(Address().apply {
            id = -2; areaId = 11; areaName = "Gulberg III"; cityId = 1; cityName = "Lahore"; latitude = 31.5107; longitude = 74.344; location = "Gulberg III"
        })
        awaitTrue("the hub's tour") { PelviRenTourManager.hasIncompleteListingTour() }
        val dashboard = throughSplash("pelviren/chests")
        awaitHubTab(dashboard)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == ChestsActivity::class.java.name })
    }

    /** The games list's banner, tapped, closes the list, and the dashboard opens the banner's link (the games list). */
    @Test
    fun theGamesBannerClosesTheListAndTheDashboardOpensItsLink() {
        signIn()
        SignedInSession.useHomeAddress()
        val dashboard = throughSplash("pelviren/games")
        fun nextGamesList() = await("the games list") {
            generateSequence { shadowOf(dashboard).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == GamesListActivity::class.java.name }
        }
        val request = nextGamesList()
        val games = Robolectric.buildActivity(GamesListActivity::class.java, request.intent).setup().get()
        val list = await("the games banner") {
            (games.supportFragmentManager.findFragmentById(R.id.content) as? BackPressFragment)?.takeIf { it.bannerAdapter.itemCount > 0 }
        }
        val banners = GameScreens.layOut(list.binding.pager.getChildAt(0) as RecyclerView)
        banners.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(games.isFinishing)
        assertEquals(backend.url() + "pelviren/games", shadowOf(games).resultIntent.getStringExtra("URL"))
        shadowOf(dashboard).receiveResult(request.intent, shadowOf(games).resultCode, shadowOf(games).resultIntent)
        nextGamesList()
    }
}
