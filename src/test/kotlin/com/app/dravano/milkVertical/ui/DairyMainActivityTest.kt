package com.app.dravano.milkVertical.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf
import app.binding.view.FormatUtils
import app.dairy.details.DairyDetailsFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import androidx.core.view.children
import com.google.android.material.chip.Chip
import java.time.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The dairy screen, opened as the Home tile opens it, and a product's page. */
class DairyMainActivityTest : BackendTest() {

    /** As openPartnerActivity(PartnerCategory.DAIRY), for an address in an area the dairy partner serves; the activity and its products page. */
    private fun dairyScreen(): Pair<DairyMainActivity, DairyDetailsFragment> {
        UserRepository.getInstance().setAddress(Address(areaId = 11, cityId = 1))
        return openDairyScreen()
    }

    @Test
    fun thePartnersProductOpensAndAQuantityAndTimeSlotArePicked() {
        val (activity, page) = dairyScreen()
        val milk = await("subscription product") { activity.getProductsViewModel().subscriptionProduct.value }
        assertEquals("Fresh milk", milk.productName)

        // The subscription card opens the product's page: quantity chips 1-3 and "more", a chip per time slot of the partner.
        val detail = openProductPage(activity, page)
        assertEquals(milk.id, detail.viewModel.product.value!!.id)
        val quantities = detail.binding.totalInclude.chipGroup.children.map { it as Chip }.toList()
        assertEquals(listOf(1, 2, 3, null), quantities.map { it.tag })
        val slots = detail.binding.loadingInclude.chipGroup.children.map { it as Chip }.toList()
        assertEquals(listOf(1, 2, 3), slots.map { it.tag })

        // Two litres and the second slot picked.
        quantities[1].performClick()
        slots[1].performClick()
        awaitTrue("choices") { detail.viewModel.quantity.value == 2 && detail.viewModel.selectedTimeSlot.value?.id == 2 }
        assertEquals("08:00", detail.viewModel.selectedTimeSlot.value!!.from_time)
        // The evening slot is full: shown, but a tap on it chooses nothing.
        assertEquals(listOf(true, true, false), slots.map { it.isEnabled })
        val t = SystemClock.uptimeMillis()
        slots[2].dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        slots[2].dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(slots[2].isChecked)
        assertEquals(2, detail.viewModel.selectedTimeSlot.value!!.id)
    }

    /**
     * Custom days picked on the product page price the two payment options; Subscribe stays off until the
     * monthly option and the renewal are chosen, then puts the plan in the basket. "Daily" picks every day.
     */
    @Test
    fun theDaysPickedShowThePaymentOptionsAndSubscribe() {
        signIn()
        val (activity, page) = dairyScreen()
        val detail = openProductPage(activity, page)
        val views = detail.binding
        val vm = detail.viewModel
        fun sent() = backend.logLines().count { it.startsWith("POST /v3/oscarapi/basket/add-dairy-product/") && it.endsWith("-> 200") }

        views.totalInclude.chipGroup.children.map { it as Chip }.first { it.tag == 2 }.performClick()
        // "Daily" checks every day chip and prices the week.
        views.daysLayout.chipAll.performClick()
        val days = views.daysLayout.daysChips.children.map { it as Chip }.toList()
        awaitTrue("every day priced") { pricingAnswers() == 1 && vm.secondPaymentOption.value != null }
        assertEquals(7, vm.frequencies.value!!.size)
        assertTrue(days.all { it.isChecked })
        // "Custom" clears them and the options; Monday, Wednesday and Friday tapped.
        views.daysLayout.chipFilter.performClick()
        assertTrue(days.none { it.isChecked })
        assertEquals(null, vm.secondPaymentOption.value)
        // Each tap prices the days picked so far; its answer is awaited before the next tap (an answer for fewer days
        // landing late would replace the options, and the card option that one or two days do not allow clears the
        // monthly choice).
        listOf(0, 2, 4).forEach { tapDayAndAwaitPrice(detail, days[it]) }
        assertEquals(listOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY), vm.frequencies.value)
        // The options shown: the monthly one (left) with its discounted price.
        awaitTrue("payment options for three days") {
            vm.totalDeliveryDays.value == vm.secondPaymentOption.value?.deliveryDays && views.detailsInclude.root.visibility == View.VISIBLE &&
                views.detailsInclude.leftOption.titleText.text.endsWith(FormatUtils.instance.formatPriceString(vm.firstPaymentOption.value?.discounted))
        }
        assertEquals(1, vm.firstPaymentOption.value!!.paymentTypeId)
        assertEquals(2, vm.secondPaymentOption.value!!.paymentTypeId)

        // A time slot; without a payment option Subscribe is off and sends nothing.
        views.loadingInclude.chipGroup.children.first().performClick()
        awaitTrue("slot") { vm.selectedTimeSlot.value != null }
        assertFalse(views.actionButton.isEnabled)
        views.actionButton.performClick()
        awaitTrue("idle") { true }
        assertEquals(0, sent())

        // The monthly option shows the renewal choice; once answered, Subscribe sends the plan.
        views.detailsInclude.leftOption.root.performClick()
        awaitTrue("renewal choice") { views.footerInclude.root.visibility == View.VISIBLE }
        views.footerInclude.secondButton.performClick()
        awaitTrue("subscribe enabled") { views.actionButton.isEnabled }
        views.actionButton.performClick()
        awaitTrue("subscribed") { sent() == 1 && vm.loadState.value == LoadingState.SUCCESS }
    }
}
