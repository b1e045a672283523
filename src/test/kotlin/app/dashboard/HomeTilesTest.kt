package app.dashboard

import android.content.Intent
import android.net.Uri
import app.cart2.TiffinFragment
import app.dravano.requests.SessionManager
import app.gift.listing.CheckoutFragment
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.activities.SplashActivity
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.festival.ui.FestivalVerticalActivity
import com.app.dravano.gift.presentation.GiftActivity
import com.app.dravano.lanberix.presentation.LanberixActivity
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.guestHomeIn
import com.app.dravano.testing.tapText
import com.app.dravano.v2.ui.activities.ErrandActivity
import com.app.dravano.v2.ui.ramadan.RamadanActivity
import com.app.dravano.v2.ui.store.StorePageActivity
import com.app.dravano.v2.ui.xoom.XoomActivity
import intents.PartnerCategoryIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each vertical's Home tile, and each category link through the splash, opens the vertical's screen. */
class HomeTilesTest : BackendTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The next start of [screen] (other starts before it are passed over). */
    private fun started(screen: Class<*>): Intent = await(screen.simpleName) {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
    }

    /** The Home tab of a guest in the area, once its tiles are laid out. */
    private fun home(area: Int, place: String, city: Int, town: String, lat: Double, lng: Double): Pair<DashboardActivity, HomeFragment> =
        guestHomeIn(area, place, city, town, lat, lng).also { (_, home) -> awaitTrue("the tiles") { home.binding.stub.childCount > 0 } }

    /** Opens the splash with a link to [path] on the stand-in, then the dashboard it routes to. */
    private fun throughSplash(path: String): DashboardActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(backend.url() + path)).setClass(app, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        return Robolectric.buildActivity(DashboardActivity::class.java, started(DashboardActivity::class.java)).setup().get()
    }

    @Test
    fun eachVerticalsTileOpensItsScreen() {
        // Gulberg III, Lahore: the pharmacy's store page, the tiffin menu in the dashboard, the parcel screen with parcels available.
        val (dashboard, gulberg) = home(11, "Gulberg III", 1, "Lahore", 31.5107, 74.344)
        assertEquals(listOf("Food", "Pantry", "Pharmacy", "Dairy", "Tiffin", "Parcels"), gulberg.dashboardViewModel.serviceVerticals.value!!.map { it.title })
        tapText(gulberg.binding.stub, "Pharmacy")
        val pharmacy = started(StorePageActivity::class.java)
        assertEquals(PartnerCategory.PHARMA, PartnerCategoryIntents.getPartnerCategory(pharmacy))
        val store = Robolectric.buildActivity(StorePageActivity::class.java, pharmacy).setup().get()
        val shop = await("the pharmacy's categories") { store.getViewModel().partnerLiveData.value?.takeIf { it.categories.isNotEmpty() } }
        assertEquals("pharma", shop.category)

        tapText(gulberg.binding.stub, "Parcels")
        assertTrue(started(LanberixActivity::class.java).getBooleanExtra("KEY_IS_PARCEL_VERTICAL_AVAILABLE", false))

        tapText(gulberg.binding.stub, "Tiffin")
        val tiffin = await("the tiffin menu") {
            (dashboard.supportFragmentManager.findFragmentById(R.id.content) as? TiffinFragment)?.takeIf { it.viewModel.weeklyPlans.isNotEmpty() }
        }
        assertTrue(tiffin.isResumed)

        // DHA Phase 5, Lahore: the gift partners' list first, Xoom's plans, the festival's products, Ramadan's categories.
        val (_, dha) = home(12, "DHA Phase 5", 1, "Lahore", 31.4636, 74.4077)
        tapText(dha.binding.stub, "Gifts")
        val gifts = Robolectric.buildActivity(GiftActivity::class.java, started(GiftActivity::class.java)).setup().get()
        assertTrue(gifts.supportFragmentManager.findFragmentById(R.id.content) is CheckoutFragment)
        assertTrue(await("the gift partners") { gifts.getViewModel().partners.value }.any { it.code == "bloom-and-petal" })

        tapText(dha.binding.stub, "Xoom")
        val xoom = Robolectric.buildActivity(XoomActivity::class.java, started(XoomActivity::class.java)).setup().get()
        awaitTrue("the Xoom plans") { !xoom.viewModel.plans.value?.plans.isNullOrEmpty() }

        tapText(dha.binding.stub, "Festival")
        val festival = Robolectric.buildActivity(FestivalVerticalActivity::class.java, started(FestivalVerticalActivity::class.java)).setup().get()
        awaitTrue("the festival's products") { !festival.viewModel.detailResponse.value?.categories.isNullOrEmpty() }

        tapText(dha.binding.stub, "Ramadan")
        val ramadan = Robolectric.buildActivity(RamadanActivity::class.java, started(RamadanActivity::class.java)).setup().get()
        awaitTrue("Ramadan's categories") { !ramadan.viewModel.categories.value?.categories.isNullOrEmpty() }

        // F-7 Markaz, Islamabad: the errand chat, for the result the dashboard handles.
        val (_, f7) = home(21, "F-7 Markaz", 2, "Islamabad", 33.7205, 73.056)
        tapText(f7.binding.stub, "Errands")
        started(ErrandActivity::class.java)
    }

    /** From the tiffin menu (a page under the Home tab), the Home tab and Back each return to the tiles. */
    @Test
    fun theHomeTabAndBackReturnFromTheTiffinMenuToTheTiles() {
        var (dashboard, home) = home(11, "Gulberg III", 1, "Lahore", 31.5107, 74.344)
        for (back in listOf(false, true)) {
            tapText(home.binding.stub, "Tiffin")
            await("the tiffin menu") { dashboard.supportFragmentManager.findFragmentById(R.id.content) as? TiffinFragment }
            if (back) dashboard.onBackPressedDispatcher.onBackPressed() else dashboard.binding.bottomNavigation.selectedItemId = R.id.navigation_home
            home = await("the tiles") {
                (dashboard.supportFragmentManager.findFragmentById(R.id.content) as? HomeFragment)?.takeIf { it.view != null && it.binding.stub.childCount > 0 }
            }
        }
    }

    @Test
    fun eachCategoryLinkOpensItsScreenThroughTheSplash() {
        signIn()
        SignedInSession.useHomeAddress()
        for ((path, screen) in listOf("pharma" to StorePageActivity::class.java, "gift" to GiftActivity::class.java,
                "qurbani" to FestivalVerticalActivity::class.java, "ramadan" to RamadanActivity::class.java)) {
            throughSplash(path)
            started(screen)
        }

        // A store promotion: the pantry's page opens on it at once.
        throughSplash("pantry/promotions?promo_id=2")
        val pantry = started(StorePageActivity::class.java)
        assertEquals(PartnerCategory.PANTRY, PartnerCategoryIntents.getPartnerCategory(pantry))
        val store = Robolectric.buildActivity(StorePageActivity::class.java, pantry).setup().get()
        awaitTrue("the promotion") { store.getViewModel().pendingId == 2 }

        // The tiffin menu, in the dashboard's content frame.
        val dashboard = throughSplash("dravano-tiffin")
        await("the tiffin menu") { dashboard.supportFragmentManager.findFragmentById(R.id.content) as? TiffinFragment }

        // A parcel link: the parcel screen with parcels available; the link is then done with.
        throughSplash("lanberix-tracking")
        assertTrue(started(LanberixActivity::class.java).getBooleanExtra("KEY_IS_PARCEL_VERTICAL_AVAILABLE", false))
        assertEquals(false, SessionManager.instance!!.isSocialLogin)
    }
}
