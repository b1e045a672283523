package app.gift.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part S (gifts): the gift screen's view model as the app opens it, against the backend stand-in. */
class GiftViewModelTest : BackendTest() {

    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    /** Job 3: a later day's delivery slots; a day gone by fails. */
    @Test
    fun aDaysSlotsAreLoadedAndAPastDayFails() {
        // As GiftActivity and its partner listing (CheckoutFragment): the view model from the app's factory, then the partners.
        UserRepository.getInstance().setAddress(Address(areaId = 11, cityId = 1))
        val vm = ViewModelProviderHelper.getViewModel(PartnerViewModelFactory.getInstance(PartnerCategory.GIFT), owner, PartnerViewModel::class.java) as GiftViewModel
        vm.viewModelScope.launch { PartnersLoader(vm).load() }
        await("gift partners") { vm.partners.value }
        val tomorrow = System.currentTimeMillis() / 1000 + 86_400
        vm.loadTimeSlots(611, tomorrow)
        val slots = await("time slots") { vm.timeSlots.value }
        assertEquals(3, slots.timeSlots!!.size)
        assertTrue(vm.startDate.value != null)

        vm.loadTimeSlots(611, tomorrow - 3 * 86_400)
        await("failure") { vm.loadState.value?.takeIf { it == Constants.LoadingState.FAILURE } }
        assertEquals(3, vm.timeSlots.value!!.timeSlots!!.size)
    }
}
