package com.app.dravano.festival.ui

import android.app.Activity
import android.content.Intent
import app.festival2.FestivalFragment
import app.festival2.TimeSelectionFragment
import app.festival2.FestivalAdapter
import app.festival.adapter.TimeAdapter
import com.app.dravano.R
import com.app.dravano.pelviren.testing.GameScreens.layOut
import app.databinding.AbstractCheckoutBinding
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment
import com.app.dravano.checkout.presentation.ui.view.cart.CartTab
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.testing.SignedInSession
import androidx.lifecycle.viewModelScope
import app.festival.ui.FestivalDaysLoader
import com.app.dravano.testing.BackendTest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The festival screen's product row, its time selection page's days and slot rows, the basket and the cart's header. */
class FestivalVerticalActivityTest : BackendTest() {

    @Test
    fun aProductsSlotIsPickedOnTheTimePageAndTheBasketClosesTheScreen() {
        // As the dashboard opens it for the Home tile (openPartnerCategory), for the user's address (the partner serves it).
        signIn()
        SignedInSession.useHomeAddress()
        val app = RuntimeEnvironment.getApplication()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()
        dashboard.openPartnerCategory(PartnerCategory.FESTIVAL)
        val started = await("the festival screen started") {
            generateSequence { shadowOf(dashboard).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == FestivalVerticalActivity::class.java.name }
        }
        val activity = Robolectric.buildActivity(FestivalVerticalActivity::class.java, started.intent).setup().get()
        val vm = activity.viewModel
        awaitTrue("festival detail") { vm.detailResponse.value != null }
        val products = activity.supportFragmentManager.fragments.filterIsInstance<FestivalFragment>().single()
        assertFalse("Continue before a product is picked", products.mBinding.btnContinue.isEnabled)

        // The product row's add button, then Continue: the time selection page loads the days and slots.
        val product = vm.detailResponse.value!!.categories.first { it.inStock }
        val row = layOut(products.mBinding.rvCategories).findViewHolderForAdapterPosition(products.festivalAdapter.items.indexOf(product))
        (row as FestivalAdapter.QuantityViewHolder).binding.quantityPicker.mBinding.leftIcon.performClick()
        products.mBinding.btnContinue.performClick()
        awaitTrue("time page") {
            activity.supportFragmentManager.fragments.any { it is TimeSelectionFragment } && vm.timeSlots.value != null
        }
        assertEquals(vm.timeSlots.value!!.size, vm.festivalDays.size)
        val times = activity.supportFragmentManager.fragments.filterIsInstance<TimeSelectionFragment>().single()
        assertEquals(vm.festivalDays.size, layOut(times.mBinding.firstList).childCount)
        assertFalse("Confirm before a slot is picked", times.mBinding.actionButton.isEnabled)

        // The first open day's row tapped lists its slots; two slot rows tapped in turn leave only the second
        // selected; then the page's add button: the slot goes into the basket and the screen closes for the cart.
        val day = vm.festivalDays.indexOfFirst { it.isDayEnabled }
        layOut(times.mBinding.firstList).findViewHolderForAdapterPosition(day)!!.itemView.performClick()
        assertEquals(vm.festivalDays[day].dayTitle, vm.currentDay)
        val open = vm.festivalTimes.indices.filter { vm.festivalTimes[it].isTimeEnabled }
        val slotRow = open[0]
        layOut(times.mBinding.secondList).findViewHolderForAdapterPosition(open[1])!!.itemView.performClick()
        layOut(times.mBinding.secondList).findViewHolderForAdapterPosition(slotRow)!!.itemView.performClick()
        val white = RuntimeEnvironment.getApplication().getColor(R.color.white)
        val rows = layOut(times.mBinding.secondList)
        assertEquals(listOf(slotRow), open.filter { (rows.findViewHolderForAdapterPosition(it) as TimeAdapter.TimeViewHolder).binding.titleText.currentTextColor == white })
        val slot = vm.festivalTimes[slotRow].slot
        assertEquals(slot, vm.selectedSlot.value)
        times.mBinding.actionButton.performClick()
        awaitTrue("screen closed") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(backend.logLines().any { it.startsWith("POST") && it.contains("basket") && it.endsWith("-> 200") })

        // The stand-in counts open baskets against the slot's capacity.
        vm.timeSlotsData.value = null
        vm.viewModelScope.launch { FestivalDaysLoader(vm).load() }
        val again = await("time slots again") { vm.timeSlots.value }
        assertEquals(slot.quantity - 1, again[day].slots.first { it.id == slot.id }.quantity)

        // The dashboard takes the result to its cart, whose header gives the slot's day and time.
        shadowOf(dashboard).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        val cart = await("the cart") { CartTab.find<ActiveCartFragment>(dashboard.supportFragmentManager) }
        val header = (cart.binding as AbstractCheckoutBinding).headerContent
        awaitTrue("the day on the cart's header") { header.labelText.text.toString() == "${vm.currentDay} delivery at ${slot.time}" }
    }
}
