package app.ui.partners

import android.content.Intent
import app.dravano.requests.SessionManager
import app.food.ui.PartnerListFragment2
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.communication.models.Address
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.SignedInSession.awaitMain
import com.app.dravano.v2.ui.activities.CommonFrameHolderActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Part D, job 6: "My favourites" (the account menu's CategoryFilterFragment) lists the user's favourite restaurants. */
@RunWith(RobolectricTestRunner::class)
class FavouriteRestaurantsTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer.start(0)
            AppConfig.setBaseUrl(backend.url())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            AppConfig.setBaseUrl(null)
        }
    }

    /** The favourites screen as the account menu opens it. */
    private fun openFavourites(): PartnerListFragment2 {
        UserRepository.getInstance().setAddress(Address().apply {
            id = -2; areaId = 11; areaName = "Gulberg III"; cityId = 1; cityName = "Lahore"
            latitude = 31.5107; longitude = 74.344; location = "Gulberg III"
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonFrameHolderActivity::class.java)
            .putExtra("fragment_name", CategoryFilterFragment::class.java.name)
        val activity = Robolectric.buildActivity(CommonFrameHolderActivity::class.java, intent).setup().get()
        var list: PartnerListFragment2? = null
        assertTrue("the favourites list did not open", awaitMain {
            list = activity.supportFragmentManager.fragments.filterIsInstance<PartnerListFragment2>().firstOrNull()
            list?.isResumed == true
        })
        return list!!
    }

    @Test
    fun theUsersFavouriteRestaurantsAreListed() {
        SignedInSession.giveDeviceAnId()
        SignedInSession.signIn(backend)
        val network = NetworkManager.instance
        val userId = SessionManager.instance!!.getUser()!!.userId.toInt()
        // Marked on their pages (the heart): Tikka House, then Karahi Corner in Islamabad.
        assertTrue(network.execute(network.toggleFavouriteRestaurant(userId, 304)).isSuccessful)
        assertTrue(network.execute(network.toggleFavouriteRestaurant(userId, 302)).isSuccessful)

        val list = openFavourites()
        assertTrue(awaitMain { list.configLiveData.value == LoadingState.SUCCESS && list.partnerAdapter.itemCount == 2 })
        assertEquals(listOf("Tikka House", "Karahi Corner"), list.partnerAdapter.currentList!!.map { it.partnerName() })
        assertTrue(list.partnerAdapter.currentList!!.all { it.partnerIsFavourite() })
    }
}
