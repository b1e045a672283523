package app.dairy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.dairy.DairyViewModel
import app.partner.PartnerViewModel
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.testing.BackendTest
import dravora.DairyDetailViewModel
import java.time.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part Q (dairy subscriptions): the dairy screen as the app opens it, against the backend stand-in. */
class DairyViewModelTest : BackendTest() {

    /** The screen's view model store (job 1 on the screens: DairyMainActivityTest). */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    /** As DairyMainActivity: its view model from the app's factory (which loads the partner on creation). */
    private fun open(areaId: Int): DairyViewModel {
        UserRepository.getInstance().setAddress(Address(areaId = areaId, cityId = 1))
        return ViewModelProviderHelper.getViewModel(PartnerViewModelFactory.getInstance(PartnerCategory.DAIRY), owner, PartnerViewModel::class.java) as DairyViewModel
    }

    /** Job 2: choosing delivery days and a quantity prices the monthly and the one-off payment options. */
    @Test
    fun daysAndQuantityPriceThePaymentOptions() {
        val details = await("dairy partner") { open(11).partnerDetails.value }
        // The product screen's view model, as DairyDetailFragment obtains it.
        val vm = ViewModelProviderHelper.get(ViewModelFactory.getInstance(), owner, DairyDetailViewModel::class.java)
        vm.product.value = details.products.first { !it.isOneTimePurchase }
        vm.frequencies.value = arrayListOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY)
        vm.setQuantity2(2)
        val second = await("payment options") { vm.secondPaymentOption.value }
        assertEquals(2, second.paymentTypeId)
        assertEquals(1, vm.firstPaymentOption.value!!.paymentTypeId)
        assertTrue(vm.totalDeliveryDays.value!! > 0)
        assertTrue(backend.logLines().any { it.startsWith("POST /dairy/v1/payment-discount/ -> 200") })
    }
}
