package com.app.dravano.festival.ui

import android.app.Activity
import android.content.Intent
import app.festival2.FestivalFragment
import app.festival2.TimeSelectionFragment
import app.store.ui.BasketUpdateCallback
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.SignedInSession.awaitMain
import intents.PartnerCategoryIntents
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Part T, jobs 2-3 on the screens: the festival screen's product, its time selection page, a slot, and the basket. */
@RunWith(RobolectricTestRunner::class)
class FestivalVerticalActivityTest {

    @Before
    fun connect() {
        if (server == null) {
            server = BackendServer.start(0)
            AppConfig.setBaseUrl(server!!.url())
            SignedInSession.giveDeviceAnId()
        }
    }

    private val noCallback = object : BasketUpdateCallback {
        override fun toggleNotified(position: Int, productNotified: Boolean) {}
        override fun updateProgress(position: Int, inProgress: Boolean) {}
    }

    @Test
    fun aProductsSlotIsPickedOnTheTimePageAndTheBasketClosesTheScreen() {
        // As openPartnerActivity(PartnerCategory.FESTIVAL) from the Home tile, for an address the partner serves.
        UserRepository.getInstance().setAddress(Address(areaId = 11, cityId = 1))
        val app = RuntimeEnvironment.getApplication()
        val intent = PartnerCategoryIntents.putPartnerCategory(Intent(app, FestivalVerticalActivity::class.java), PartnerCategory.FESTIVAL)
        val activity = Robolectric.buildActivity(FestivalVerticalActivity::class.java, intent).setup().get()
        val vm = activity.viewModel
        assertTrue(awaitMain { vm.detailResponse.value != null })
        val products = activity.supportFragmentManager.fragments.filterIsInstance<FestivalFragment>().single()

        // The product card's quantity button, then Continue: the time selection page loads the days and slots.
        vm.onQuantityChanged(vm.detailResponse.value!!.categories.first { it.inStock }, noCallback, 0, 1)
        products.mBinding.btnContinue.performClick()
        assertTrue(awaitMain {
            activity.supportFragmentManager.fragments.any { it is TimeSelectionFragment } && vm.timeSlots.value != null
        })
        val times = activity.supportFragmentManager.fragments.filterIsInstance<TimeSelectionFragment>().single()

        // A slot picked, then the page's add button: the slot goes into the basket and the screen closes for the cart.
        vm.onTimeSelected(vm.timeSlots.value!![0].slots[0])
        times.mBinding.actionButton.performClick()
        assertTrue(awaitMain { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(server!!.logLines().any { it.startsWith("POST") && it.contains("basket") && it.endsWith("-> 200") })
    }

    companion object {
        private var server: BackendServer? = null

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server?.stop()
        }
    }
}
