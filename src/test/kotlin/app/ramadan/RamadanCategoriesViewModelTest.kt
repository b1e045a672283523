package app.ramadan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.models.ramadan.response.Fiqa
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Ramadan screen's view model as the app opens it, against the backend stand-in (on the screens: RamadanActivityTest). */
class RamadanCategoriesViewModelTest : BackendTest() {

    /** The screen's view model store (the activities cannot start: see the report). */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    /** As RamadanActivity.onCreate: its view model from the app's factory, then the categories of the address. */
    private fun open(areaId: Int, cityId: Int): RamadanCategoriesViewModel {
        UserRepository.getInstance().setAddress(Address(areaId = areaId, cityId = cityId, cityName = "Lahore"))
        PreferencesManager.persistModel(City(cityId, "", 31.5, 74.3, "Lahore"), "selected_city")
        val vm = ViewModelProviderHelper.get(ViewModelFactory.getInstance(), owner, RamadanCategoriesViewModel::class.java)
        vm.fetchRamadanCategories(false)
        return vm
    }

    /** An area without Ramadan deals: the screen's load fails and no categories are shown. */
    @Test
    fun anAreaWithoutRamadanDealsFails() {
        val vm = open(999, 1)
        await("failure") { vm.addEvent.value?.takeIf { it == Constants.LoadingState.FAILURE } }
        assertNull(vm.categories.value)
    }

    /** Error path: a city without timings gets no calendar PDF and a failure (the PDF itself: RamadanActivityTest). */
    @Test
    fun anUnknownCityGetsNoCalendarPdf() {
        val vm = open(11, 1)
        await("categories") { vm.categories.value }
        PreferencesManager.persistModel(City(77, "", 0.0, 0.0, "Nowhere"), "selected_city")
        vm.fetchCalendarPdf(Fiqa.HANAFI)
        await("failure") { vm.addEvent.value?.takeIf { it == Constants.LoadingState.FAILURE } }
        assertNull(vm.calendarPdf.value)
        assertFalse(backend.logLines().none { it.contains("get_calendar_pdf -> 404") })
    }
}
