package app.dairy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.dairy.DairyViewModel
import app.partner.PartnerViewModel
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.testing.BackendTest
import dravora.DairyDetailViewModel
import java.time.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part Q (dairy subscriptions): the dairy screen as the app opens it, against the backend stand-in. */
class DairyViewModelTest : BackendTest() {

    /** The screen's view model store (jobs 1 and 2 on the screens: DairyMainActivityTest). */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    /** As DairyMainActivity: its view model from the app's factory (which loads the partner on creation). */
    private fun open(areaId: Int): DairyViewModel {
        UserRepository.getInstance().setAddress(Address(areaId = areaId, cityId = 1))
        return ViewModelProviderHelper.getViewModel(PartnerViewModelFactory.getInstance(PartnerCategory.DAIRY), owner, PartnerViewModel::class.java) as DairyViewModel
    }

    /** An area without milk delivery: the load fails and no partner is shown. */
    @Test
    fun anAreaWithoutMilkDeliveryFails() {
        val vm = open(31)
        await("failure") { vm.addEvent.value?.takeIf { it == Constants.LoadingState.FAILURE } }
        assertNull(vm.partnerDetails.value)
        assertTrue(backend.logLines().any { it.startsWith("POST /dairy/v2/products/ -> 404") })
    }
}
