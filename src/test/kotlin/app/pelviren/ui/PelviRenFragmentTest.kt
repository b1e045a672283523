package app.pelviren.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pelviren.currency.CurrencyDetailDialog
import app.pelviren.currency.CurrencyTabsFragment
import app.pelviren.tour.TourHostFragment
import app.pelviren.tour.TourLandingFragment
import app.pelviren.tour.VipProfileFragment
import app.pelviren.tour3.PelviRenTourManager
import app.pelviren.tour5.TourDialogFragment
import com.app.dravano.activities.WebViewActivity
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.openHub
import com.app.dravano.pelviren.testing.sectionRow
import com.app.dravano.pelviren.testing.signUp
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Through the dashboard's hub tab (PelviRenFragment): the hub with the user's balances,
 * VIP level and sections; the guided tour a new user's first visit takes; the lucky draw's page.
 */
class PelviRenFragmentTest : BackendTest() {

    private fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private inline fun <reified T : androidx.fragment.app.Fragment> PelviRenFragment.shown(): List<T> =
        childFragmentManager.fragments.filterIsInstance<T>().filter { it.view != null }

    /** The balances row that the hub's load built: a balance list kept from before the load builds one that the load replaces. */
    private fun PelviRenFragment.loadedTabs(minTabs: Int): CurrencyTabsFragment {
        await("the loaded hub") { viewModel.loadState.value?.takeIf { it == LoadingState.SUCCESS } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return await("the balances") { shown<CurrencyTabsFragment>().lastOrNull { it.isAdded && it.binding.tabLayout.tabCount >= minTabs } }
    }

    @Test
    fun theHubTabShowsTheUsersBalancesVipLevelAndSections() {
        signIn()
        SignedInSession.useHomeAddress()
        val hub = openHub()

        val tabs = hub.loadedTabs(1)
        val balances = (0 until tabs.binding.tabLayout.tabCount).flatMap { texts(tabs.binding.tabLayout.getTabAt(it)!!.customView) }
        assertTrue("balances shown: $balances", balances.any { it.contains("120") } && balances.any { it.contains("400") }) // gems, paw points
        // the row reselects its first tab a second after it is built, with no tap: no sheet opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(tabs.childFragmentManager.fragments.none { it is CurrencyDetailDialog })
        // a tap on the selected currency opens its sheet
        val tab = tabs.binding.tabLayout.getTabAt(0)!!.view
        val now = SystemClock.uptimeMillis()
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val sheet = await("the currency's sheet") { tabs.childFragmentManager.fragments.filterIsInstance<CurrencyDetailDialog>().firstOrNull() }
        assertEquals(0, sheet.requireArguments().getInt("CURRENCY_POSITION"))

        val vip = await("the VIP level") { hub.shown<VipProfileFragment>().firstOrNull { texts(it.view).any { t -> t.startsWith("You are at VIP level") } } }
        assertTrue(texts(vip.view).toString(), texts(vip.view).containsAll(listOf("You are at VIP level 1", "Sana Malik")))

        await("the sections") { hub.shown<TourLandingFragment>().takeIf { it.size == 3 } }
        assertEquals(listOf("Spend", "Compete", "More to earn"), hub.shown<TourLandingFragment>().map { it.binding.titleText.text.toString() })
        assertEquals(1, hub.shown<TourHostFragment>().size) // the "Earn" grid of three
        awaitTrue("the section dots") { backend.logLines().any { it.startsWith("GET /loyalty/pelviren-notification-count/ -> 200") } }
        assertEquals(LoadingState.SUCCESS, hub.viewModel.loadState.value)
    }

    /** A balance tapped opens its currency's sheet visible: only the other currencies' tabs are hidden, not the sheet. */
    @Test
    fun aTappedBalanceOpensAVisibleSheetWithTheOtherTabsHidden() {
        signIn()
        SignedInSession.useHomeAddress()
        val hub = openHub()
        val tabs = hub.loadedTabs(2)
        val tab = tabs.binding.tabLayout.getTabAt(0)!!.view
        val now = SystemClock.uptimeMillis()
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val sheet = await("the currency's sheet") { tabs.childFragmentManager.fragments.filterIsInstance<CurrencyDetailDialog>().firstOrNull { it.view != null } }
        assertEquals(1f, sheet.requireView().alpha, 0f) // the sheet itself is seen
        assertEquals(1f, sheet.binding.tabLayout.getTabAt(0)!!.view.alpha, 0f) // its currency's tab
        assertEquals(0f, sheet.binding.tabLayout.getTabAt(1)!!.view.alpha, 0f) // another currency's tab, hidden
    }

    @Test
    fun aLoadedHubShowsItsContentInPlaceOfTheShimmer() {
        signIn()
        SignedInSession.useHomeAddress()
        val hub = openHub()
        await("the loaded hub") { hub.viewModel.loadState.value?.takeIf { it == LoadingState.SUCCESS } }
        awaitTrue("the content in place of the shimmer", 10) { hub.mBinding.nestedScrollView.visibility == View.VISIBLE }
        assertEquals(View.GONE, hub.mBinding.shimmerLayout.visibility)
        assertEquals(false, hub.viewModel.refreshing.value)
    }

    @Test
    fun aHubTheBackendRefusesShowsTheFailureState() {
        signIn()
        SignedInSession.useHomeAddress()
        // The backend does not answer (a session it refuses signs the user out instead: DashboardStartTest).
        val port = backend.port()
        backend.stop()
        val hub = openHub()
        await("the failure state") { hub.viewModel.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(View.VISIBLE, hub.mBinding.screenInfo.visibility)
        assertTrue(hub.shown<TourLandingFragment>().isEmpty())
        backend = com.app.dravano.stub.BackendServer.start(port)
    }

    @Test
    fun aNewUsersFirstVisitTakesTheGuidedTour() {
        signIn()
        SignedInSession.useHomeAddress() // the device's delivery address, kept for the user who signs up next
        signUp("+923009990001", "Hina Test")
        val hub = openHub()

        val tour = await("the hub's tour") { hub.shown<TourDialogFragment>().firstOrNull() }
        assertEquals(PelviRenTourType.PELVIREN_LISTING, tour.tour!!.tourType)
        assertEquals("Welcome to the hub", tour.binding.cardBinding.title.text.toString())
        tour.binding.imageView.performClick() // the next arrow
        assertEquals("Your VIP level", tour.binding.cardBinding.title.text.toString())
        tour.binding.imageView.performClick() // past the last step: the tour is done
        awaitTrue("the tour closed") { hub.shown<TourDialogFragment>().isEmpty() }

        // saved with the backend, which answers the tours done so far
        awaitTrue("the saved tour") { PelviRenTourManager.isTourComplete(PelviRenTourType.PELVIREN_LISTING) }
        assertTrue(PelviRenTourManager.isTourComplete(PelviRenTourType.HOME_PAGE)) // the home page's tour ends with the hub's
        assertEquals(null, PelviRenTourManager.findIncompleteTour(PelviRenTourType.PELVIREN_LISTING))
    }

    /** The VIP card (VipFragment) of a user whose daily VIP reward is due: its Claim button claims it. */
    @Test
    fun theVipCardsClaimButtonClaimsTheDailyReward() {
        signIn()
        SignedInSession.useHomeAddress()
        val hub = openHub()
        await("the loaded hub") { hub.viewModel.landingData.value }
        val card = app.pelviren.landing.VipFragment()
        hub.childFragmentManager.beginTransaction().add(card, "vip").commitNow()
        assertEquals("Claim", card.binding.actionButton.text.toString())
        card.binding.actionButton.performClick()
        awaitTrue("the claim") { backend.logLines().any { it.startsWith("POST /loyalty/claim_daily_collectables/ -> 200") } }
    }

    @Test
    fun theLuckyDrawSectionOpensTheDrawsPage() {
        signIn()
        SignedInSession.useHomeAddress()
        val hub = openHub()

        // the section's row in its list (TourLandingFragment), tapped
        val row = sectionRow(hub, "lucky_draw")
        row.itemView.performClick()

        val app = RuntimeEnvironment.getApplication()
        val opened = await("the web page") { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == WebViewActivity::class.java.name } }
        val address = opened.getStringExtra("url")!!
        assertTrue(address, address.startsWith(backend.url() + "hub/lucky-draw/?user="))
        assertEquals("Lucky draw", opened.getStringExtra("TOOLBAR_TITLE"))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent(opened)).setup().get()
        assertEquals(address, shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.binding.appBar.visibility)
        // the page the web view loads, as the stand-in serves it: the draw with the user's entries and balance
        val html = URL(address).readText()
        assertTrue(html, html.contains("<h1>Lucky draw</h1>") && html.contains("This month's draw"))
        assertTrue(html, html.contains("Sana Malik: ") && html.contains("Balance: 400 paw points"))
    }
}
