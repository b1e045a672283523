package com.app.dravano.v2.ui.store

import java.time.Duration
import android.os.Looper
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.app.dravano.R
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment
import intents.PartnerCategoryIntents
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Part F: the store page (mart and pharmacy) as the dashboard's tiles open it, against the backend stand-in. */
// A sign-in stays for the JVM's life (the app keeps its client and stored session), so the guest's test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class StorePageActivityTest {

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(0)
            AppConfig.setBaseUrl(backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun device() = SignedInSession.giveDeviceAnId()

    /** Runs the main looper, its clock moving on (delayed posts run too), until [condition] holds or 60 s pass. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    /** Opens the store page as openPartnerActivity does and waits for the store to load. */
    private fun open(category: PartnerCategory): StorePageActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = PartnerCategoryIntents.putPartnerCategory(Intent(app, StorePageActivity::class.java), category)
        val activity = Robolectric.buildActivity(StorePageActivity::class.java, intent).setup().get()
        assertTrue("the store did not load; backend: ${backend.logLines().takeLast(5)}",
            waitFor { activity.getViewModel().partnerLiveData.value != null })
        return activity
    }

    private inline fun <reified T : Fragment> StorePageActivity.shown(): T? {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
    }

    /** Job 1: the grocery tile opens the area's mart on its categories. */
    @Test
    fun theMartOpensOnItsCategories() {
        val activity = open(PartnerCategory.PANTRY)
        assertEquals("daily-mart", activity.getViewModel().partnerLiveData.value!!.code)
        val screen = activity.shown<CMartCategoryFragment>()!!
        val shown = screen.brandAdapter.categories + screen.categoryAdapter.categories
        assertEquals(setOf("Fruit and vegetables", "Dairy and eggs", "Snacks"), shown.map { it.name }.toSet())
    }

    /** Job 8, error path: a guest's favourites are refused, and the list shows its failure state. */
    @Test
    fun aGuestsFavouritesFail() {
        val activity = open(PartnerCategory.PHARMA)
        val vm = activity.getViewModel()
        vm.loadUserFavorites("pharma")
        assertTrue(waitFor { vm.screenState.value == com.app.dravano.application.Constants.LoadingState.FAILURE })
        assertEquals(null, vm.favoritesLiveData.value)
    }
    /** Job 8: a product marked as favourite shows in the user's pharmacy favourites. */
    @Test
    fun favouriteProductsShowInTheFavourites() {
        SignedInSession.signIn(backend)
        val activity = open(PartnerCategory.PHARMA)
        val vm = activity.getViewModel()
        vm.addToFavorites(4501, "Vitamin C 1000 mg", 45010, true)
        assertTrue(waitFor { backend.logLines().any { it.startsWith("POST /v3/oscarapi/favourite_product/ -> 200") } })
        vm.loadUserFavorites("pharma")
        assertTrue(waitFor { vm.favoritesLiveData.value?.products?.any { it.id == 4501 } == true })
    }
}
