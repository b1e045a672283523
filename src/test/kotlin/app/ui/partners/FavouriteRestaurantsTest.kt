/*
 * Signs in, marks two restaurants as favourites through direct network calls, then opens the
 * account menu's favourites screen in CommonFrameHolderActivity. It waits for the paged partner
 * list and checks the names and favourite flags it shows. The network calls come before the screen
 * opens, so the screen's first load already includes both favourites.
 */
package app.ui.partners

import android.content.Intent
import app.dravano.requests.SessionManager
import app.food.ui.PagedPartnerListFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.communication.models.Address
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.ui.activities.CommonFrameHolderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** "My favourites" (the account menu's CategoryFilterFragment) lists the user's favourite restaurants. */
class FavouriteRestaurantsTest : BackendTest() {

    /** The favourites screen as the account menu opens it. */
    private fun openFavourites(): PagedPartnerListFragment {
        // The delivery address is set before the activity is built, so the screen has an area and
        // city when it loads.
        UserRepository.getInstance().setAddress(Address().apply {
            id = -2; areaId = 11; areaName = "Gulberg III"; cityId = 1; cityName = "Lahore"
            latitude = 31.5107; longitude = 74.344; location = "Gulberg III"
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonFrameHolderActivity::class.java)
            .putExtra("fragment_name", CategoryFilterFragment::class.java.name)
        val activity = Robolectric.buildActivity(CommonFrameHolderActivity::class.java, intent).setup().get()
        // The wait only finishes once the fragment is resumed. A fragment that is only attached
        // may not have started loading yet.
        return await("the favourites list") {
            activity.supportFragmentManager.fragments.filterIsInstance<PagedPartnerListFragment>().firstOrNull()?.takeIf { it.isResumed }
        }
    }

    @Test
    fun theUsersFavouriteRestaurantsAreListed() {
        signIn()
        val network = NetworkManager.instance
        // toggleFavouriteRestaurant takes the signed-in user's id, which exists only after signIn.
        val userId = SessionManager.instance!!.getUser()!!.userId.toInt()
        // Marked on their pages (the heart): Tikka House, then Karahi Corner in Islamabad.
        assertTrue(network.execute(network.toggleFavouriteRestaurant(userId, 304)).isSuccessful)
        assertTrue(network.execute(network.toggleFavouriteRestaurant(userId, 302)).isSuccessful)

        val list = openFavourites()
        // The config state and the adapter count are checked together, since the paged adapter can
        // fill after config reports SUCCESS.
        awaitTrue("two favourites") { list.configLiveData.value == LoadingState.SUCCESS && list.partnerAdapter.itemCount == 2 }
        // Tikka House (304) is expected before Karahi Corner (302), the order in which they were
        // marked.
        assertEquals(listOf("Tikka House", "Karahi Corner"), list.partnerAdapter.currentList!!.map { it.partnerName() })
        assertTrue(list.partnerAdapter.currentList!!.all { it.partnerIsFavourite() })
    }
}
