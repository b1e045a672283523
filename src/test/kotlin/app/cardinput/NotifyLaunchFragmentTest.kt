package app.cardinput

import android.content.Intent
import android.widget.Button
import androidx.lifecycle.viewModelScope
import app.auth.fetchNotifyList
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.milkVertical.ui.DairyMainActivity
import com.app.dravano.testing.BackendTest
import intents.PartnerCategoryIntents
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The "tell me when it launches" request, from the dairy screen of an area the dairy partner does not serve. */
class NotifyLaunchFragmentTest : BackendTest() {

    /** As the Home tile's openPartnerActivity(PartnerCategory.DAIRY) for an address in area 31 (no dairy partner). */
    private fun openLaunchingSoon(): NotifyLaunchFragment {
        UserRepository.getInstance().setAddress(Address(areaId = 31, cityId = 3))
        val app = RuntimeEnvironment.getApplication()
        val intent = PartnerCategoryIntents.putPartnerCategory(Intent(app, DairyMainActivity::class.java), PartnerCategory.DAIRY)
        val activity = Robolectric.buildActivity(DairyMainActivity::class.java, intent).setup().get()
        // The partner answer without data sends DairyObserver to the launching-soon screen.
        val screen = await("launching-soon screen") { activity.supportFragmentManager.fragments.filterIsInstance<NotifyLaunchFragment>().firstOrNull() }
        awaitTrue("the interests") { screen.viewModel.notifyListState.value == LoadingState.SUCCESS }
        return screen
    }

    @Test
    fun aSignedInUserAsksToBeToldWhenDairyLaunchesAndTheInterestIsKept() {
        signIn()
        val screen = openLaunchingSoon()
        assertEquals(false, screen.subscribed)
        screen.requireView().findViewById<Button>(R.id.id_7f0a0136).performClick()
        awaitTrue("the interest added") { screen.viewModel.notifyAddState.value == LoadingState.SUCCESS }
        assertEquals(true, screen.subscribed)

        // Loaded again, the list holds the dairy interest the backend now keeps.
        val vm = screen.viewModel
        vm.viewModelScope.launch { vm.fetchNotifyList("") }
        awaitTrue("the interests again") { vm.notifyListState.value == LoadingState.SUCCESS && vm.notifyMeList.isNotEmpty() }
        assertEquals(listOf("dairy"), vm.notifyMeList.map { it.vertical })
    }

    /** Error path: a guest's device without a push id cannot register; the add ends in the failure state. */
    @Test
    fun aGuestWithoutAPushIdIsRefused() {
        val screen = openLaunchingSoon()
        screen.requireView().findViewById<Button>(R.id.id_7f0a0136).performClick()
        awaitTrue("the refusal") { screen.viewModel.notifyAddState.value == LoadingState.FAILURE }
        assertEquals(false, screen.subscribed)
    }
}
