package app.gift.viewmodel

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.gift.viewmodel.GiftViewModel
import app.gift.viewmodel.PartnersLoader
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.data.enums.PartnerCategory
import kotlinx.coroutines.launch
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.stub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Part S (gifts): the gift screen as the app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GiftViewModelTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        // One fixed port: the app's repositories keep the base URL they were built with.
        // A device always has an ANDROID_ID, which the app sends as device-id; Robolectric's is unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        backend = BackendServer.start(PORT)
        AppConfig.setBaseUrl(backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        AppConfig.setBaseUrl(null)
    }

    /** The screen's view model store (the activities cannot start: see the report). */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    /** As GiftActivity and its partner listing (CheckoutFragment): the view model from the app's factory, then the partners. */
    private fun open(areaId: Int, cityId: Int): GiftViewModel {
        UserRepository.getInstance().setAddress(Address(areaId = areaId, cityId = cityId))
        val vm = ViewModelProviderHelper.getViewModel(PartnerViewModelFactory.getInstance(PartnerCategory.GIFT), owner, PartnerViewModel::class.java) as GiftViewModel
        vm.viewModelScope.launch { PartnersLoader(vm).load() }
        return vm
    }

    private fun <T> await(what: String, read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        fail("timed out waiting for $what; backend log: ${backend.logLines()}")
        throw AssertionError()
    }

    /** Job 1: the partners that deliver to the address are listed, and a tapped one opens with its products. */
    @Test
    fun thePartnersOfTheAddressAreListedAndOneOpens() {
        val vm = open(21, 2)
        val partners = await("gift partners") { vm.partners.value }
        assertEquals(listOf("sweet-crumbs"), partners.map { it.code })
        vm.handleSlug("sweet-crumbs", false)
        // The products listing that the slug opens loads the partner's page.
        vm.viewModelScope.launch { app.gift.viewmodel.VerticalLoader(vm).load() }
        await("gift vertical") { vm.verticalResponse.value }
        assertTrue(backend.logLines().any { it.startsWith("GET /v3/oscarapi/restaurants/sweet-crumbs") && it.endsWith("-> 200") })
    }

    /** Job 3: a later day's delivery slots; a day gone by fails. */
    @Test
    fun aDaysSlotsAreLoadedAndAPastDayFails() {
        val vm = open(11, 1)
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

    companion object {
        // One free port for the class (its JVM): the app keeps the first base URL; test classes run side by side.
        val PORT: Int by lazy { java.net.ServerSocket(0).use { it.localPort } }
    }
}
