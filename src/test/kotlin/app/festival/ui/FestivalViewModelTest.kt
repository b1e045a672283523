package app.festival.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The festival screen's load as the app starts it, against the backend stand-in. */
class FestivalViewModelTest : BackendTest() {

    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    /** An area the partner does not serve: the load fails and nothing is shown. */
    @Test
    fun anAreaOutsideThePartnersFails() {
        // As FestivalVerticalActivity and its FestivalFragment: the view model from the app's factory, then the details.
        UserRepository.getInstance().setAddress(Address(areaId = 999, cityId = 1))
        val vm = ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), owner, FestivalViewModel::class.java)
        vm.loadFestivalDetails()
        await("failure") { vm.addEvent.value?.takeIf { it == Constants.LoadingState.FAILURE } }
        assertNull(vm.detailResponse.value)
        assertTrue(backend.logLines().any { it.contains("festival-detail/ -> 404") })
    }
}
