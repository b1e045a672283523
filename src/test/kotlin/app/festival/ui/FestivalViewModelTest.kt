package app.festival.ui

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.festival.ui.FestivalViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import app.festival.ui.FestivalDaysLoader
import app.store.ui.BasketUpdateCallback
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.stub.BackendServer
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Part T (festival / Qurbani): the festival screen as the app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FestivalViewModelTest {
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

    /** As FestivalVerticalActivity and its FestivalFragment: the view model from the app's factory, then the details. */
    private fun open(areaId: Int): FestivalViewModel {
        UserRepository.getInstance().setAddress(Address(areaId = areaId, cityId = 1))
        val vm = ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), owner, FestivalViewModel::class.java)
        vm.loadFestivalDetails()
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

    private val noCallback = object : BasketUpdateCallback {
        override fun toggleNotified(position: Int, productNotified: Boolean) {}
        override fun updateProgress(position: Int, inProgress: Boolean) {}
    }

    /** Jobs 1-3: the products load, a product's days and slots, and the chosen slot goes into the basket. */
    @Test
    fun aProductsSlotIsPickedAndAddedToTheBasket() {
        val vm = open(11)
        val detail = await("festival detail") { vm.detailResponse.value }
        val category = detail.categories.first { it.inStock }
        vm.onQuantityChanged(category, noCallback, 0, 1)
        vm.viewModelScope.launch { FestivalDaysLoader(vm).load() }
        val days = await("time slots") { vm.timeSlots.value }
        assertEquals(days.size, vm.festivalDays.size)
        val slot = days[0].slots[0]

        vm.onTimeSelected(slot)
        vm.addToCart(false)
        await("basket add") { backend.logLines().firstOrNull { it.startsWith("POST") && it.contains("basket") && it.endsWith("-> 200") } }

        // The stand-in counts open baskets against the slot's capacity.
        vm.timeSlotsData.value = null
        vm.viewModelScope.launch { FestivalDaysLoader(vm).load() }
        val again = await("time slots again") { vm.timeSlots.value }
        assertEquals(slot.quantity - 1, again[0].slots.first { it.id == slot.id }.quantity)
    }

    /** An area the partner does not serve: the load fails and nothing is shown. */
    @Test
    fun anAreaOutsideThePartnersFails() {
        val vm = open(999)
        await("failure") { vm.addEvent.value?.takeIf { it == Constants.LoadingState.FAILURE } }
        assertNull(vm.detailResponse.value)
        assertTrue(backend.logLines().any { it.contains("festival-detail/ -> 404") })
    }

    companion object {
        // One free port for the class (its JVM): the app keeps the first base URL; test classes run side by side.
        val PORT: Int by lazy { java.net.ServerSocket(0).use { it.localPort } }
    }
}
