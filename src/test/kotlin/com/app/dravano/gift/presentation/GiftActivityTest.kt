package com.app.dravano.gift.presentation

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cardinput.PhoneEntryFragment
import app.checkout.state.SelectPaymentState
import app.checkout.ui.CheckoutScreenFragment
import app.checkout.ui.DeliveryOptionsFragment
import app.databinding.AbstractCheckoutBinding
import app.databinding.CardGroupBinding
import app.gift.listing.DeliveryDateDialog
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment
import com.app.dravano.checkout.presentation.ui.view.cart.CartTab
import com.app.dravano.testing.SignedInSession
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.ui.address.ActivityUserAddress
import com.app.dravano.v2.ui.restaurant.widget.ViewCartButton
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.gift.listing.GiftProductBottomSheet
import app.gift.listing.GiftProductsListingFragment
import com.app.dravano.testing.ComposeScreen
import app.gift.listing.CheckoutFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.ui.payment.SavedCard
import com.app.dravano.testing.BackendTest
import intents.PartnerCategoryIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The gift screen, opened as the Home tile opens it: the partners of the address, a partner's products, the basket; then the basket's checkout with its delivery day and slot. */
class GiftActivityTest : BackendTest() {

    /** As openPartnerActivity(PartnerCategory.GIFT): the gift activity with its partner listing. */
    private fun open(areaId: Int, cityId: Int): GiftActivity {
        UserRepository.getInstance().setAddress(Address(areaId = areaId, cityId = cityId))
        val app = RuntimeEnvironment.getApplication()
        val intent = PartnerCategoryIntents.putPartnerCategory(Intent(app, GiftActivity::class.java), PartnerCategory.GIFT)
        val activity = Robolectric.buildActivity(GiftActivity::class.java, intent).setup().get()
        assertTrue(activity.supportFragmentManager.fragments.any { it is CheckoutFragment })
        return activity
    }

    @Test
    fun thePartnersOfTheAddressAreListedAndAnAreaWithoutAnyShowsNone() {
        val activity = open(21, 2)
        awaitTrue("gift partners") { activity.getViewModel().partners.value != null }
        assertEquals(listOf("sweet-crumbs"), activity.getViewModel().partners.value!!.map { it.code })
        assertEquals(LoadingState.SUCCESS, activity.getViewModel().loadState.value)

        // An area no gift partner delivers to: an empty listing, not a failure.
        val empty = open(31, 3)
        awaitTrue("no gift partners") { empty.getViewModel().partners.value != null }
        assertTrue(empty.getViewModel().partners.value!!.isEmpty())
        assertEquals(LoadingState.SUCCESS, empty.getViewModel().loadState.value)
    }

    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the activity shows after a layout pass (Robolectric draws no frames; lazy lists compose rows when measured). */
    private fun laidOut(activity: GiftActivity): GiftActivity = activity.also { laidOut(it.window.decorView) }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun laidOut(view: View): View = view.also { roots(it).forEach { r -> r.measureAndLayoutForTest() } }

    /** The Compose nodes of [view]'s screens, laid out. */
    private fun nodes(view: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(laidOut(view)).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    private fun tap(n: SemanticsNode?) = n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false

    /** The tappable node showing [text] (or holding it). */
    private fun tappable(view: View, text: String): SemanticsNode? =
        generateSequence(nodes(view).firstOrNull { text(it) == text }) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) }

    /** Taps the Compose node over [inner], an Android view shown inside one of the Compose screens of [view]. */
    private fun tapOver(view: View, inner: View): Boolean {
        val root = roots(laidOut(view)).first { r -> generateSequence(inner.parent) { it.parent }.any { it === r } }
        val a = IntArray(2).also(inner::getLocationInWindow)
        val b = IntArray(2).also((root as View)::getLocationInWindow)
        val middle = Offset(a[0] - b[0] + inner.width / 2f, a[1] - b[1] + inner.height / 2f)
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return tap(all(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.contains(middle) }
            .minByOrNull { it.boundsInRoot.width * it.boundsInRoot.height })
    }

    /** Taps the picture beside [text] on its row (a tappable node with no text of its own, right of it). */
    private fun tapBeside(view: View, text: String): Boolean {
        val all = nodes(view)
        val label = all.first { text(it) == text }.boundsInWindow
        return tap(all.filter { it.config.contains(SemanticsActions.OnClick) && text(it).isEmpty() && it.children.isEmpty() }
            .filter { it.boundsInWindow.center.y in label.top..label.bottom && it.boundsInWindow.left >= label.right - 1 }
            .minByOrNull { it.boundsInWindow.left })
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The day on the slot sheet's date chip. */
    private fun chip(epochSeconds: Long) = SimpleDateFormat("EEE, d MMM", Locale.ENGLISH).format(Date(epochSeconds * 1000))

    /**
     * The tapped partner's products; a tapped product opens its sheet, whose add button puts it in the basket. (The
     * listing loads the user's basket as it opens: the product is tapped once that has come, as a user sees the screen
     * settled; before, that load's empty basket could land after the tap and pass for the answer.)
     */
    private fun addTheCake(activity: GiftActivity): Basket {
        val vm = activity.getViewModel()
        awaitTrue("the partner on the listing") { ComposeScreen.texts(laidOut(activity)).any { it.contains("Sweet Crumbs Bakery") } }
        assertTrue(ComposeScreen.tap(activity, "Sweet Crumbs Bakery"))
        try {
            awaitTrue("the partner's products") { ComposeScreen.texts(laidOut(activity)).any { it.contains("Chocolate fudge cake (2 lb)") } }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; shown: ${ComposeScreen.texts(activity)}; fragments: ${activity.supportFragmentManager.fragments}")
        }
        assertTrue(activity.supportFragmentManager.fragments.any { it is GiftProductsListingFragment })
        awaitTrue("the listing's basket") { vm.cartStatusEvent.value == LoadingState.SUCCESS }
        assertTrue(ComposeScreen.tap(activity, "Chocolate fudge cake (2 lb)"))
        val sheet = await("the product's sheet") {
            activity.supportFragmentManager.fragments.filterIsInstance<GiftProductBottomSheet>().firstOrNull { it.view != null }
        }
        sheet.mBinding.specialInstructionsInputText.setText("Happy birthday")
        sheet.mBinding.addToCartButton.performClick()
        return await("the cake in the basket") { vm.basketLiveData.value?.takeIf { it.linesQuantity > 0 } }
    }

    /** Back on a tapped partner's products goes back to the partner list; the gift screen stays open. */
    @Test
    fun backOnAPartnersProductsGoesBackToThePartnerList() {
        val activity = open(21, 2)
        awaitTrue("the partner on the listing") { ComposeScreen.texts(laidOut(activity)).any { it.contains("Sweet Crumbs Bakery") } }
        assertTrue(ComposeScreen.tap(activity, "Sweet Crumbs Bakery"))
        await("the partner's products") { activity.supportFragmentManager.fragments.firstOrNull { it is GiftProductsListingFragment && it.isResumed } }
        activity.onBackPressedDispatcher.onBackPressed()
        awaitTrue("the partner list again") {
            activity.supportFragmentManager.fragments.none { it is GiftProductsListingFragment } && ComposeScreen.texts(laidOut(activity)).any { it.contains("Sweet Crumbs Bakery") }
        }
        assertFalse(activity.isFinishing)
    }

    /** A tapped partner shows its products; a tapped product opens its sheet, whose add button puts it in the basket. */
    @Test
    fun aTappedPartnersProductGoesIntoTheBasketFromItsSheet() {
        signIn()
        val activity = open(21, 2)
        val vm = activity.getViewModel()
        val basket = addTheCake(activity)
        assertEquals(1, basket.linesQuantity)
        assertEquals(vm.currentPartner!!.id(), basket.partner.id)
        assertEquals("sweet-crumbs", vm.currentPartner!!.partnerCode())
    }

    private fun slide(checkout: CheckoutScreenFragment) {
        val slider = checkout.binding.bottomLayout.btnSlideToOrder
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
    }

    /**
     * The listing's basket bar closes the gift screen for the dashboard's cart, whose checkout asks a gift
     * basket for its delivery time: sliding to order without one is refused with the card's prompt. The card's time row
     * opens the day and slot sheet; its calendar starts at the first open day (no earlier day can be picked); a later
     * day's slot chosen there goes on the basket and shows on the card. The address row opens the address screen (a
     * gift's recipient's address is picked there), the number row takes the recipient's number; a gift is not paid in
     * cash, so the slide then asks for a payment method.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen: the listing shows its products over the basket bar
    fun aGiftBasketIsCheckedOutWithADayAndSlotPickedOnItsCheckoutScreen() {
        restartBackend() // an empty basket (the class's other tests fill the seeded user's)
        signIn()
        SignedInSession.useHomeAddress()
        val app = RuntimeEnvironment.getApplication()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()
        dashboard.openPartnerCategory(PartnerCategory.GIFT)
        val started = await("the gift screen started") {
            generateSequence { shadowOf(dashboard).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == GiftActivity::class.java.name }
        }
        val gift = Robolectric.buildActivity(GiftActivity::class.java, started.intent).setup().get()
        addTheCake(gift)
        val bar = await("the basket bar") { views(laidOut(gift).window.decorView).filterIsInstance<ViewCartButton>().firstOrNull { it.width > 0 } }
        assertTrue(tapOver(gift.window.decorView, bar))
        awaitTrue("the gift screen closed for the cart") { gift.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(gift).resultCode)
        shadowOf(dashboard).receiveResult(started.intent, shadowOf(gift).resultCode, shadowOf(gift).resultIntent)

        val cart = await("the cart") { CartTab.find<ActiveCartFragment>(dashboard.supportFragmentManager) }
        awaitTrue("the gift basket in the cart") { cart.cartViewModel.cartRepository.basketLiveData.value?.partner?.id == 612 }
        (cart.binding as AbstractCheckoutBinding).cartSummary.checkoutButton.performClick()
        val checkout = await("checkout screen") { CartTab.find<CheckoutScreenFragment>(dashboard.supportFragmentManager) }
        awaitTrue("a payment method chosen") { checkout.viewModel.getSelectedPaymentMethod().value != null }
        val delivery = await("the delivery card") { CartTab.find<DeliveryOptionsFragment>(checkout.childFragmentManager)?.takeIf { it.view != null } }
        val card = delivery.requireBinding<CardGroupBinding>()
        slide(checkout)
        awaitTrue("the card asking for a time") { card.priceText.text.toString() == delivery.getString(R.string.choose_gift_time) }
        assertFalse(backend.logLines().any { it.startsWith("POST /v8/oscarapi/checkout/") })

        card.root.findViewById<View>(card.deliveryTimeGroup.referencedIds.first()).performClick()
        val sheet = await("the slot sheet") { delivery.childFragmentManager.fragments.filterIsInstance<DeliveryDateDialog>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }
        val screen = sheet.dialog!!.window!!.decorView
        val first = await("the first open day's slots") { sheet.viewModel.timeSlots.value }
        val firstDay = chip(sheet.viewModel.startDate.value!!.toLong())
        awaitTrue("the sheet's day") { ComposeScreen.texts(laidOut(screen)).contains(firstDay) }
        assertTrue(tapBeside(screen, firstDay))
        val picker = await("the calendar") { ShadowDialog.getLatestDialog() as? DatePickerDialog }
        assertEquals(first.startDate!! * 1000L, picker.datePicker.minDate)
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        picker.updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitTrue("the picked day's slots") { sheet.viewModel.timeSlots.value !== first && ComposeScreen.texts(laidOut(screen)).contains(chip(tomorrow.timeInMillis / 1000)) }
        assertTrue(tap(tappable(screen, "18:00 to 21:00")))
        awaitTrue("the slot chosen") { tappable(screen, "18:00 to 21:00")?.config?.getOrNull(SemanticsProperties.Selected) == true }
        assertTrue(tap(tappable(screen, sheet.getString(2131951703)))) // Done
        val slot = await("the slot on the basket") { checkout.viewModel.cartRepository.basketLiveData.value?.giftTimeSlot }
        assertEquals("18:00", slot.fromTime)
        assertTrue(backend.logLines().any { it.contains("to be delivered") && it.endsWith("18:00-21:00") })
        awaitTrue("the time on the card") { card.priceText.text.toString() == delivery.formatTimeSlot(slot) }

        card.root.findViewById<View>(card.addressGroup.referencedIds.first()).performClick()
        val addresses = await("the address screen") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ActivityUserAddress::class.java.name } }
        assertTrue(addresses.getBooleanExtra("CART_ADDRESS_FLOW", false))
        card.footerText.performClick()
        val number = await("number sheet") { delivery.childFragmentManager.fragments.filterIsInstance<PhoneEntryFragment>().firstOrNull()?.takeIf { it.isResumed } }
        number.binding.etMobileNumber.setText("03219876543")
        number.binding.button.performClick()
        awaitTrue("the recipient's number on the card") { card.footerText.text.toString() == "3219876543" } // "+92" goes before it

        // A gift is not paid in cash: the cash-on-delivery choice is taken off, and the slide asks for another method.
        awaitTrue("cash on delivery taken off") { checkout.viewModel.getSelectedPaymentMethod().value?.methodName == Payment.UNKNOWN.key }
        slide(checkout)
        awaitTrue("a payment method asked for") { checkout.viewModel.getPaymentState().value is SelectPaymentState.SelectPaymentMethod }
        assertFalse(backend.logLines().any { it.startsWith("POST /v8/oscarapi/checkout/") })

        // Paid by a saved card, as the payment-method screen's card choice leaves it: the gift is ordered.
        SavedCard.chosenForPayment()
        slide(checkout)
        awaitTrue("the order placed") { backend.logLines().any { it.startsWith("POST /v8/oscarapi/checkout/") && it.endsWith("-> 200") } }
    }
}
