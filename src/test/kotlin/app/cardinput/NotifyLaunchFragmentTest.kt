package app.cardinput

import android.content.Intent
import android.widget.Button
import androidx.lifecycle.viewModelScope
import app.auth.fetchNotifyList
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.testing.BackendTest
import com.app.dravano.utils.PreferenceUtils
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Part D, job 8: "tell me when it launches" (NotifyLaunchFragment, ProfileViewModel) against the backend stand-in. */
class NotifyLaunchFragmentTest : BackendTest() {

    /** The launching-soon screen of a service not launched in the area, in the dashboard's content. */
    private fun openLaunchingSoon(category: PartnerCategory): NotifyLaunchFragment {
        PreferenceUtils.saveAddress(Address().apply {
            id = -2; areaId = 31; areaName = "Clifton Block 5"; cityId = 3; cityName = "Karachi"
            latitude = 24.8138; longitude = 67.0300; location = "Clifton Block 5"
        })
        val activity = Robolectric.buildActivity(DashboardActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)).setup().get()
        val fragment = NotifyLaunchFragment.newInstance(category)
        activity.supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commitNow()
        awaitTrue("the interests") { fragment.viewModel.notifyListState.value == LoadingState.SUCCESS }
        return fragment
    }

    @Test
    fun aSignedInUserAsksToBeToldWhenErrandsLaunchAndTheInterestIsKept() {
        signIn()
        val screen = openLaunchingSoon(PartnerCategory.ERRAND)
        assertEquals(false, screen.subscribed)
        screen.requireView().findViewById<Button>(R.id.id_7f0a0136).performClick()
        awaitTrue("the interest added") { screen.viewModel.notifyAddState.value == LoadingState.SUCCESS }
        assertEquals(true, screen.subscribed)

        // Loaded again, the list holds the errand interest the backend now keeps.
        val vm = screen.viewModel
        vm.viewModelScope.launch { vm.fetchNotifyList("") }
        awaitTrue("the interests again") { vm.notifyListState.value == LoadingState.SUCCESS && vm.notifyMeList.isNotEmpty() }
        assertEquals(listOf("errand"), vm.notifyMeList.map { it.vertical })
    }

    /** Error path: a guest's device without a push id cannot register; the add ends in the failure state. */
    @Test
    fun aGuestWithoutAPushIdIsRefused() {
        val screen = openLaunchingSoon(PartnerCategory.ERRAND)
        screen.requireView().findViewById<Button>(R.id.id_7f0a0136).performClick()
        awaitTrue("the refusal") { screen.viewModel.notifyAddState.value == LoadingState.FAILURE }
        assertEquals(false, screen.subscribed)
    }
}
