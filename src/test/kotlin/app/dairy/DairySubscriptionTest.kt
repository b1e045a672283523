package app.dairy

import android.content.Intent
import com.app.dravano.milkVertical.ui.openDairyScreen
import com.app.dravano.milkVertical.ui.subscribeOnProductPage
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import app.dairy.invoice.InvoiceScreenFragment
import app.dairy.skip.EditDeliveryFragment
import app.databinding.BaseTextImageBinding
import app.databinding.ProductDetailBinding
import calendar.dairy.DairyCalendarFragment
import java.time.LocalDate
import java.time.YearMonth
import org.robolectric.Shadows.shadowOf
import app.dairy.history.CyvoLiaFragment
import app.dairy.history.CyvoLiaViewModel
import app.dairy.nutrition.VelroDexFragment
import com.app.dravano.milkVertical.ui.manageSubscription.activity.DairyCommonActivity
import com.app.dravano.milkVertical.ui.manageSubscription.activity.DairySubscriptionActivity
import com.app.dravano.milkVertical.ui.invoice.view.activity.DairyInvoiceActivity
import app.dairy.invoice.ToggleFragment
import android.view.View
import androidx.databinding.DataBindingUtil
import app.bottomsheet.options.AlertDialogFragment
import app.databinding.SelectionListBinding
import app.subscription.SubscriptionDetailFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.dairy.skip.EditDeliveryViewModel
import app.dairy.subscription.DairySubscriptionViewModel
import calendar.dairy.CalendarViewModel
import com.app.dravano.data.enums.OrderState
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.NextDeliveryModel
import app.subscription.CancelSubscriptionAction
import app.subscription.ModifySubscriptionCoroutine
import app.subscription.SubscriptionViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.enums.Payment
import org.junit.Assert.assertEquals
import app.databinding.TwoTextBinding8
import app.dialog.TimeSlotDialog
import com.app.dravano.R
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertFalse
import adapters.PaymentMethodAdapter
import com.app.dravano.testing.VisibleTexts
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Dairy subscriptions: subscribing from the product screen, the plan that the
 * first order starts, changing and cancelling it, and its invoice. Each test starts from the seed state, signed in.
 */
class DairySubscriptionTest : BackendTest() {

    @Before
    fun freshAccount() {
        restartBackend()
        signIn()
    }

    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    private var addressId = 0

    /** A delivery address in area 11, chosen as the address picker chooses it. */
    private fun homeAddress() {
        val network = NetworkManager.instance
        val address = network.execute(network.addAddress(hashMapOf("latitude" to 31.5107, "longitude" to 74.344,
            "delivery_area" to 11, "line1" to "House 7, Street 9", "label" to "Home"))).body()!!.data
        addressId = address.id
        // The address picker's choice (saveAddress posts it to the main thread).
        UserRepository.getInstance().saveAddress(address)
        awaitTrue("chosen address") { UserRepository.getInstance().addressLiveData.value == address }
    }

    /** The plan subscribed on the dairy screen's product page (2 L, Mon/Wed/Fri) and the basket checked out, which starts it; the subscription screen's view model after it loaded. */
    private fun activePlan(byCard: Boolean = false): DairySubscriptionViewModel {
        homeAddress()
        subscribeOnProductPage(byCard)
        val network = NetworkManager.instance
        val checkout = network.execute(network.performV3Checkout(hashMapOf("address_id" to addressId, "payment_method" to DAIRY_PAYMENT)))
        assertTrue("checkout failed: ${checkout.code()}", checkout.isSuccessful)
        val subscription = ViewModelProviderHelper.get(ViewModelFactory.getInstance(), owner, DairySubscriptionViewModel::class.java)
        awaitTrue("subscription") { subscription.subscriptionLiveData.value?.subscriptionInfo != null }
        return subscription
    }

    /** The subscription screen as a subscriber opens it: the dairy screen's manage card ("manageSubscription"); once its plan loaded. */
    private fun subscriptionScreen(): DairySubscriptionActivity {
        val (dairy, products) = openDairyScreen()
        val manage = products.mBinding.headerView!!.manageCard
        awaitTrue("manage card") { manage.visibility == View.VISIBLE }
        manage.performClick()
        val screen = Robolectric.buildActivity(DairySubscriptionActivity::class.java, opened(dairy, "subscription screen")).setup().get()
        awaitTrue("subscription screen") { screen.subscriptionViewModel.subscriptionLiveData.value?.subscriptionInfo != null }
        return screen
    }

    /** The activity that [screen] started last. */
    private fun opened(screen: android.app.Activity, what: String): Intent = await(what) { shadowOf(screen).nextStartedActivity }

    /** The plan waits in the basket until the first order, then shows as the user's subscription (on its screen: DairyMainActivityTest). */
    @Test
    fun aSubscriptionStartsWithTheFirstOrderAndIsShown() {
        homeAddress()
        subscribeOnProductPage()
        // The subscription screen before the first order (the dairy screen offers its manage card only to a subscriber).
        val screen = Robolectric.buildActivity(DairySubscriptionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DairySubscriptionActivity::class.java)).setup().get()
        val waiting = screen.subscriptionViewModel
        awaitTrue("status message") { waiting.subscriptionStatusMessage.value != null }
        assertEquals("Your subscription starts once your first order is placed.", waiting.subscriptionStatusMessage.value)
        assertNull(waiting.subscriptionLiveData.value!!.subscriptionInfo)
        assertEquals(View.VISIBLE, screen.mBinding.cardView.visibility)

        val network = NetworkManager.instance
        assertTrue(network.execute(network.performV3Checkout(hashMapOf("address_id" to addressId, "payment_method" to DAIRY_PAYMENT))).isSuccessful)
        waiting.fetchSubscription()
        awaitTrue("active plan") { waiting.subscriptionLiveData.value?.subscriptionInfo != null }
        val info = waiting.subscriptionLiveData.value!!.subscriptionInfo!!
        assertEquals(2, info.quantity)
        assertEquals("cash", info.paymentMode.paymentMethod) // the option that read "Pay on delivery"
        assertEquals("Your subscription is active.", waiting.subscriptionStatusMessage.value)
        // The next delivery's banner replaces the empty card.
        assertEquals(View.VISIBLE, screen.mBinding.banner.root.visibility)
        assertEquals(View.GONE, screen.mBinding.cardView.visibility)
    }

    /**
     * The card option tapped after the cash one makes a card plan; once the order started it, Subscribe on the
     * product page again is refused (the plan is active) and the page stays.
     */
    @Test
    fun theCardOptionMakesACardPlanAndASecondPlanIsRefused() {
        val info = activePlan(byCard = true).subscriptionLiveData.value!!.subscriptionInfo!!
        assertEquals(2, info.paymentMode.paymentType)
        subscribeOnProductPage(answer = 409)
    }

    /** The manage screen saves a new time slot and quantity, then cancels the plan once confirmed; a second cancel is refused. */
    @Test
    fun theSubscriptionIsModifiedThenCancelled() {
        activePlan()
        // The subscription screen's plan card ("modifySubscription") opens the manage screen with the plan.
        val subscription = subscriptionScreen()
        subscription.mBinding.header.subtitle.performClick()
        val intent = opened(subscription, "manage screen")
        assertEquals("mangeSubscriptionScreen", intent.getStringExtra("argScreenType"))
        val screen = Robolectric.buildActivity(DairyCommonActivity::class.java, intent).setup().get()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<SubscriptionDetailFragment>().single()
        val buttons = DataBindingUtil.getBinding<SelectionListBinding>(page.requireView())!!
        val manage = page.viewModel

        // The time slot's row opens the partner's slots: the second one, picked and confirmed, is the plan's.
        val rows = buttons.optionsList
        await("the time slot's row") {
            rows.scrollToPosition(manage.timeSlotPosition)
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            rows.findViewHolderForAdapterPosition(manage.timeSlotPosition)?.itemView
        }.performClick()
        val slots = await("the slots sheet") { page.childFragmentManager.fragments.filterIsInstance<TimeSlotDialog>().firstOrNull { it.view != null } }
        val chips = await("the partner's slots") { slots.requireView().findViewById<ViewGroup>(R.id.content).children.firstOrNull() as? ChipGroup }
        assertEquals(listOf(true, true, false), chips.children.map { it.isEnabled }.toList())
        chips.getChildAt(1).performClick()
        DataBindingUtil.getBinding<TwoTextBinding8>(slots.requireView())!!.secondTextView.performClick()
        assertEquals(2, manage.subscriptionInfoLiveData.value!!.timeSlot.id)
        assertEquals(true, manage.loadingLiveData.value)

        // Three litres from the quantity picker, then the save button.
        manage.subscriptionInfoLiveData.value = manage.subscriptionInfoLiveData.value!!.copy(quantity = 3)
        manage.checkForChanges()
        assertEquals(true, manage.loadingLiveData.value)
        buttons.applyButton.performClick()
        awaitTrue("update") { manage.navigationEvent.value?.content == "subscriptionUpdated" }
        assertEquals(false, manage.loadingLiveData.value)
        val reloaded = ViewModelProviderHelper.get(ViewModelFactory.getInstance(), ViewModelStoreOwnerOf(), DairySubscriptionViewModel::class.java)
        awaitTrue("new quantity and time slot") { reloaded.subscriptionLiveData.value?.subscriptionInfo?.let { it.quantity == 3 && it.timeSlot.id == 2 } == true }

        // The cancel button asks first; its confirmation cancels the plan.
        fun cancelConfirmed(before: AlertDialogFragment?) {
            buttons.resetButton.performClick()
            val dialog = await("confirmation") { page.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().lastOrNull()?.takeIf { it !== before } }
            dialog.mBinding.actionButton.performClick()
        }
        cancelConfirmed(null)
        awaitTrue("cancel") { manage.navigationEvent.value?.content == "subscriptionCanceled" }
        assertTrue(manage.currentText.startsWith("Your subscription is cancelled."))
        // A second cancel is refused, and the screen shows the backend's message.
        cancelConfirmed(page.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().lastOrNull())
        awaitTrue("refusal") { manage.errorEvent.value != null }
        assertEquals("This subscription is already cancelled.", manage.errorEvent.value!!.content!!.message)
    }

    /**
     * The subscription screen's next-delivery card skips that delivery; its "Edit deliveries"
     * opens the calendar, where a later day tapped gets its own card and a new quantity.
     */
    @Test
    fun aDeliveryIsSkippedAndAnotherDaysQuantityChanged() {
        activePlan()
        val screen = subscriptionScreen()
        val card = screen.partnerViewModel
        val nextId = await("next delivery card") { card.deliveries.value?.deliveryInfo?.orderId?.takeIf { screen.mBinding.banner.root.visibility == View.VISIBLE } }
        screen.mBinding.banner.button.performClick()
        awaitTrue("skipped") { card.originalDelivery.value?.deliveryInfo?.deliveryStatus == OrderState.SKIP }
        assertEquals(true, card.isSkipped.value)

        // "Edit deliveries" (DairySubscriptionObserver "EditDeliveries") opens the calendar screen.
        screen.mBinding.primaryAction.root.performClick()
        val intent = opened(screen, "calendar screen")
        assertEquals("manageCalendarScreen", intent.getStringExtra("argScreenType"))
        val calendarScreen = Robolectric.buildActivity(DairyCommonActivity::class.java, intent).setup().get()
        val calendar = calendarScreen.supportFragmentManager.fragments.filterIsInstance<DairyCalendarFragment>().single()
        val days = await("calendar") { calendar.viewModel.deliveriesByDate.value?.takeIf { it.isNotEmpty() } }
        assertEquals(OrderState.SKIP, days.values.first { it.orderId == nextId }.deliveryStatus)

        // A later day tapped: its card; the quantity picker's 4, then the card's update button.
        val (date, day) = days.entries.first { it.value.orderId != nextId && it.key.isAfter(LocalDate.now()) }.toPair()
        tapDay(calendar, date)
        val edit = await("day card") {
            calendarScreen.supportFragmentManager.fragments.filterIsInstance<EditDeliveryFragment>()
                .firstOrNull { it.viewModel.deliveries.value?.deliveryInfo?.orderId == day.orderId }
        }
        edit.viewModel.deliveries.value!!.deliveryInfo!!.quantity = 4
        edit.viewModel.onDeliveryEdited()
        DataBindingUtil.getBinding<ProductDetailBinding>(edit.requireView())!!.addButton.performClick()
        awaitTrue("changed quantity") { edit.viewModel.originalDelivery.value?.deliveryInfo?.quantity == 4 }

        val reloaded = ViewModelProviderHelper.get(ViewModelFactory.getInstance(), ViewModelStoreOwnerOf(), CalendarViewModel::class.java)
        awaitTrue("calendar again") { !reloaded.deliveriesByDate.value.isNullOrEmpty() }
        val stored = reloaded.deliveriesByDate.value!!.values
        assertEquals(OrderState.SKIP, stored.first { it.orderId == nextId }.deliveryStatus)
        assertEquals(4, stored.first { it.orderId == day.orderId }.quantity)
    }

    /** Taps [date]'s cell on the calendar (DailyDeliveryBinder's cells of the month shown). */
    private fun tapDay(calendar: DairyCalendarFragment, date: LocalDate) {
        val view = calendar.binding.calendarView
        val month = YearMonth.from(date)
        view.scrollToMonth(month)
        val first = calendar.viewModel.minMonth
        val index = (month.year - first.year) * 12 + month.monthValue - first.monthValue
        val cell = await("the cell of $date") {
            (view.layoutManager as LinearLayoutManager).findViewByPosition(index)?.let { page ->
                (page as ViewGroup).children.flatMap { (it as ViewGroup).children }.firstOrNull { cell ->
                    cell.hasOnClickListeners() &&
                        DataBindingUtil.getBinding<BaseTextImageBinding>(cell)?.textView?.text?.toString() == date.dayOfMonth.toString()
                }
            }
        }
        cell.performClick()
    }

    /** The payment history: the subscription screen's "Payment history" lists the plan, not paid yet, among the active ones. */
    @Test
    fun thePaymentHistoryListsThePlan() {
        val key = activePlan().subscriptionLiveData.value!!.subscriptionInfo!!.subscriptionKey
        val screen = subscriptionScreen()
        screen.mBinding.secondaryAction.root.performClick()
        val intent = opened(screen, "payment history")
        val history = Robolectric.buildActivity(DairyInvoiceActivity::class.java, intent).setup().get()
        val page = await("history page") { history.supportFragmentManager.fragments.filterIsInstance<InvoiceScreenFragment>().firstOrNull() }
        val rows = await("history rows") { history.viewModel.items.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Active", null), rows.map { it.transactionStatus })
        val plan = rows[1].paymentHistoryResponse!!
        assertEquals(key, plan.planKey)
        assertEquals(1, plan.paymentStatus)
        assertEquals("2 L", plan.quantity)
        awaitTrue("rows shown") { page.binding.recyclerView.adapter?.itemCount == 2 }
    }

    /** The payment history of a user without a plan: no rows, and the screen's empty message. */
    @Test
    fun withoutAPlanThePaymentHistoryIsEmpty() {
        val screen = Robolectric.buildActivity(DairySubscriptionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DairySubscriptionActivity::class.java)).setup().get()
        awaitTrue("no plan") { screen.subscriptionViewModel.subscriptionStatusMessage.value == "You have no milk subscription." }
        screen.mBinding.secondaryAction.root.performClick()
        val history = Robolectric.buildActivity(DairyInvoiceActivity::class.java, opened(screen, "payment history")).setup().get()
        val page = await("history page") { history.supportFragmentManager.fragments.filterIsInstance<InvoiceScreenFragment>().firstOrNull() }
        awaitTrue("empty history") { history.viewModel.items.value?.isEmpty() == true }
        assertEquals(page.getString(2131952737), page.binding.contentHolder.titleText.text.toString())
        assertNull(page.binding.recyclerView.adapter)
    }

    /** The plan's payment methods; its invoice screen shows it unpaid and pays it cash on delivery, picked on the methods screen; paying again is refused. */
    @Test
    fun theInvoiceIsShownAndPaidOnce() {
        activePlan()
        // The dairy screen's invoice footer (DairyDetailsFragment "showInvoice") opens the invoice of the partner's last subscription.
        val (dairy, products) = openDairyScreen()
        await("last subscription") { dairy.getProductsViewModel().partnerDetails.value?.lastSubscription }
        products.mBinding.footerView!!.root.performClick()
        val intent = opened(dairy, "invoice screen")
        assertEquals("SCREEN_TYPE_INVOICE", intent.getStringExtra("argScreenType"))
        val screen = Robolectric.buildActivity(DairyInvoiceActivity::class.java, intent).setup().get()
        val invoice = screen.viewModel
        awaitTrue("invoice") { invoice.invoiceLiveData.value != null }
        val page = await("invoice page") { screen.supportFragmentManager.fragments.filterIsInstance<ToggleFragment>().lastOrNull() }
        assertEquals(1, invoice.invoiceLiveData.value!!.paymentStatus)
        assertEquals("2 L  •  Mon, Wed, Fri", page.binding.totalText.text.toString())
        assertTrue(invoice.isPaymentPendingOrFailed())
        // The date the payment is due, as "dd MMM yyyy".
        assertTrue(page.binding.discountText.text.toString(), Regex(".* \\d{2} [A-Z][a-z]{2} \\d{4}").matches(page.binding.discountText.text))

        // The payment row opens the plan's payment methods; cash on delivery picked there comes back to the page, whose
        // pay button it enables.
        assertFalse(page.binding.actionButton.isEnabled)
        page.binding.shippingView.textView.performClick()
        val picking = opened(screen, "payment methods")
        val picker = Robolectric.buildActivity(ActivityCustomerInfo::class.java, picking).setup().get()
        val list = await("the methods") {
            picker.supportFragmentManager.fragments.filterIsInstance<calvitix.PaymentMethodsFragment>().firstOrNull()?.mBinding?.itemList?.takeIf { it.childCount > 0 }
        }
        assertEquals(2, list.adapter!!.itemCount) // the cash plan's methods: cash on delivery and the wallet
        val cash = await("cash on delivery's row") {
            (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) as? PaymentMethodAdapter.PaymentMethodViewHolder }
                .firstOrNull { VisibleTexts.all(it.itemView).contains("Cash on delivery") }
        }
        cash.binding.cardView.performClick()
        awaitTrue("the method returned") { picker.isFinishing }
        shadowOf(screen).receiveResult(picking, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(Payment.CASH_ON_DELIVERY, invoice.selectedPayment.value)
        awaitTrue("pay enabled") { page.binding.actionButton.isEnabled }
        page.binding.actionButton.performClick()
        awaitTrue("paid") { invoice.invoiceLiveData.value?.paymentStatus == 2 }
        assertEquals(2, invoice.paymentStatus.value)

        page.binding.actionButton.performClick()
        awaitTrue("second payment refused") { invoice.errorEvent.value != null }
        assertEquals(LoadingState.EMPTY, invoice.loadState.value)
    }

    /** The payment methods as the invoice's payment row opens them (the dairy screen's invoice footer first), once the saved cards loaded. */
    private fun invoicePaymentMethods(): Pair<ActivityCustomerInfo, calvitix.PaymentMethodsFragment> {
        val (dairy, products) = openDairyScreen()
        await("last subscription") { dairy.getProductsViewModel().partnerDetails.value?.lastSubscription }
        products.mBinding.footerView!!.root.performClick()
        val screen = Robolectric.buildActivity(DairyInvoiceActivity::class.java, opened(dairy, "invoice screen")).setup().get()
        val page = await("invoice page") { screen.supportFragmentManager.fragments.filterIsInstance<ToggleFragment>().lastOrNull() }
        awaitTrue("invoice") { screen.viewModel.invoiceLiveData.value != null }
        page.binding.shippingView.textView.performClick()
        val picker = Robolectric.buildActivity(ActivityCustomerInfo::class.java, opened(screen, "payment methods")).setup().get()
        val methods = await("the methods") {
            picker.supportFragmentManager.fragments.filterIsInstance<calvitix.PaymentMethodsFragment>().firstOrNull()?.takeIf { it.mBinding.itemList.childCount > 0 }
        }
        awaitTrue("the saved cards") { methods.paymentViewModel.isProcessing.value == true }
        return picker to methods
    }

    /** On the invoice's payment methods, adding a card (the card row's add-card label) makes the card the default method, as picking the card does, and opens the add-card page. */
    @Test
    fun addingACardOnTheInvoicesMethodsMakesTheCardTheDefault() {
        activePlan(byCard = true)
        val user = UserRepository.getInstance()
        user.paymentMethodLiveData.value = null
        val (picker, methods) = invoicePaymentMethods()
        methods.adapter.callBack(false, true, -1, "", false) // what the add-card label's tap sends
        assertEquals(Payment.CARD, Payment.find(user.paymentMethodLiveData.value))
        assertEquals(com.app.dravano.v2.ui.activities.AddCardActivity::class.java.name, opened(picker, "the add-card page").component!!.className)
    }

    /** On a card plan's payment methods, the card picked with no saved card opens the add-card page (the empty-card flow). */
    @Test
    fun theCardPickedWithoutASavedCardOpensTheAddCardPage() {
        activePlan(byCard = true)
        val network = NetworkManager.instance
        assertTrue(network.execute(network.deleteCustomerCard("card_901")).isSuccessful) // the user's one saved card
        val (picker, methods) = invoicePaymentMethods()
        assertTrue(methods.paymentViewModel.cards.isEmpty())
        val position = methods.paymentOptionsViewModel.paymentMethods.value!!.indexOfFirst { Payment.find(it) == Payment.CARD }
        val card = await("the card's row") { methods.mBinding.itemList.findViewHolderForAdapterPosition(position) as? PaymentMethodAdapter.PaymentMethodViewHolder }
        card.binding.cardView.performClick()
        val adding = await("the add-card page") {
            picker.supportFragmentManager.fragments.filterIsInstance<app.dravano.verification.CardTransactionsFragment>().firstOrNull()
        }
        assertTrue(adding.requireArguments().getBoolean("ARG_IS_EMPTY_CARD_FLOW"))
    }

    /** The plan's days gone by are delivered, and the nutrient reports and the delivery history list each of them. */
    @Test
    fun theDeliveredDaysHaveNutrientReportsAndAHistory() {
        val key = activePlan().subscriptionLiveData.value!!.subscriptionInfo!!.subscriptionKey
        // Eight days pass in the stand-in (the plan started the day after the order): the seven days before today,
        // whatever weekday today is, hold one Monday, Wednesday and Friday, each delivered.
        val body = "{\"plan_key\": \"$key\", \"days\": 8}".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "stand-in/dairy/days-pass/").post(body).build()).execute().use { assertEquals(200, it.code) }
        val app = RuntimeEnvironment.getApplication()

        // The subscription screen's nutrients card (DairySubscriptionObserver "NutrientsScreen").
        val subscription = subscriptionScreen()
        subscription.mBinding.filterBar.root.performClick()
        val nutrients = Robolectric.buildActivity(DairyCommonActivity::class.java, opened(subscription, "nutrients screen")).setup().get()
        val reports = nutrients.supportFragmentManager.fragments.filterIsInstance<VelroDexFragment>().single().viewModel.reports
        val days = await("nutrient reports") { reports.value?.flatMap { it.subItems }?.takeIf { it.isNotEmpty() } }
        assertEquals(3, days.size)
        assertTrue(days.all { it.velroDexAttribute.isNotEmpty() })

        // The delivery history screen of the same activity (nothing in the app opens it: no sender of "historyScreen").
        val history = Robolectric.buildActivity(DairyCommonActivity::class.java,
            Intent(app, DairyCommonActivity::class.java).putExtra("argScreenType", "historyScreen")).setup().get()
        val fragment = history.supportFragmentManager.fragments.filterIsInstance<CyvoLiaFragment>().single()
        val delivered = ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), fragment, CyvoLiaViewModel::class.java).deliveryHistoryReports
        val rows = await("delivery history") { delivered.value?.flatMap { it.subItems }?.takeIf { it.isNotEmpty() } }
        assertEquals(days.map { it.date }, rows.map { it.date })
        assertTrue(rows.all { it.deliveryInfo.deliveryStatus == OrderState.DELIVERED && it.deliveryInfo.quantity == 2 })
    }

    companion object {
        /** A method the checkout offers for the dairy partner (the stand-in's dairy methods: wallet, card, bank transfer). */
        const val DAIRY_PAYMENT = "IBFT"
    }

    private class ViewModelStoreOwnerOf : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }
}
