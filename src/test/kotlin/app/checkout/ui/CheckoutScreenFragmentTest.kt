package app.checkout.ui

import android.app.Activity
import android.content.Intent
import app.dravano.verification.OtpVerificationFragment
import com.app.dravano.pelviren.ui.discountcentre.activity.DiscountCenterActivity
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import org.robolectric.Robolectric
import app.cart.ui.CnicState
import app.cart.ui.VoucherState
import app.bottomsheet.options.CardNumberDialogFragment
import app.dialog2.CnicDialogFragment
import com.app.dravano.R
import android.view.View
import app.databinding.AbstractCheckoutBinding
import app.databinding.CardGroupBinding
import app.loyalty.api.LoyaltyApi
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment
import com.app.dravano.checkout.presentation.ui.view.cart.CartTab
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.VisibleTexts
import com.app.dravano.testing.tapText
import com.app.dravano.testing.ComposeScreen
import com.app.dravano.v2.ui.fragments.AddCardWebViewFragment
import im.delight.android.webview.AdvancedWebView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.ui.payment.SavedCard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import adapters.PaymentMethodAdapter
import android.widget.RadioButton
import app.databinding.GeneralSelectionBinding
import app.prescription.PrescriptionCameraFragment
import app.prescription.PrescriptionUploadFragment
import cart.preference.ui.PrescriptionFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.v2.models.Prescription
import com.app.dravano.v2.ui.cart.CartRepository
import com.app.dravano.v2.ui.prescription.PrescriptionActivity
import org.robolectric.RuntimeEnvironment
import java.io.File
import app.checkout.state.SelectPaymentState
import app.dravano.verification.PaymentMethodsFragment

/** The checkout screen as the Cart tab's checkout button opens it. */
class CheckoutScreenFragmentTest : BackendTest() {

    /**
     * Each test starts from the seed (a placed or emptied basket of one test is not the next one's), with cash on
     * delivery chosen (the payment method a test chose stays in the app's preferences for the next).
     */
    @Before
    fun seedState() {
        restartBackend()
        com.app.dravano.utils.PreferenceUtils.savePaymentMethod(PaymentMethod(Payment.CASH_ON_DELIVERY.key, isSelected = true)) // the dashboard reads it back
    }

    /** The Cart tab's checkout button opens the checkout screen, with a payment method chosen. */
    private fun checkoutFrom(dashboard: DashboardActivity, cart: ActiveCartFragment): CheckoutScreenFragment {
        (cart.binding as AbstractCheckoutBinding).cartSummary.checkoutButton.performClick()
        val checkout = await("checkout screen") { CartTab.find<CheckoutScreenFragment>(dashboard.supportFragmentManager) }
        awaitTrue("a payment method chosen") { checkout.viewModel.getSelectedPaymentMethod().value != null }
        // The screen's own basket fetch sets the order's category (a pantry order is validated before it is placed).
        awaitTrue("the checkout's basket loaded") {
            checkout.viewModel.partnerCategory == checkout.viewModel.cartRepository.basketLiveData.value?.partner?.partnerCategory }
        return checkout
    }

    private fun openCheckout(): CheckoutScreenFragment = CartTab.openWithBananas(this).let { (d, c) -> checkoutFrom(d, c) }

    /** A burger from Burger Hub (food), with its option, as the menu's product sheet adds it. */
    private val burger = hashMapOf<String, Any>("url" to "/oscarapi/products/3011/", "quantity" to 1,
        "options" to listOf(mapOf("option" to "/oscarapi/options/9001/", "value" to "ON")))

    /** The stand-in's log lines before the last slide (the class's tests share one stand-in). */
    private var mark = 0

    private fun slide(checkout: CheckoutScreenFragment) {
        mark = backend.logLines().size
        val slider = checkout.binding.bottomLayout.btnSlideToOrder
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
    }

    private fun logged(call: String, code: Int) = backend.logLines().drop(mark).any { it.startsWith(call) && it.endsWith("-> $code") }

    /** Amoxicillin (a prescription medicine) x2 on the checkout screen, whose prescription card opens the prescription options (customer info, mode 6). */
    private fun prescriptionOptions(): Triple<CheckoutScreenFragment, GeneralSelectionBinding, PrescriptionFragment> {
        val checkout = CartTab.openWith(this, hashMapOf("url" to "/oscarapi/products/4402/", "quantity" to 2)).let { (d, c) -> checkoutFrom(d, c) }
        val cards = await("the prescription card") { CartTab.find<CheckoutFragment>(checkout.childFragmentManager)?.takeIf { it.view != null } }.binding as GeneralSelectionBinding
        assertEquals(View.VISIBLE, cards.prescriptionOptions.visibility)
        cards.prescriptionOptions.getChildAt(0).performClick()
        val dashboard = checkout.requireActivity()
        val intent = await("prescription options") { generateSequence { shadowOf(dashboard).nextStartedActivity }
            .firstOrNull { it.component?.className == ActivityCustomerInfo::class.java.name } }
        assertEquals(6, intent.getIntExtra("CUSTOMER_INFO_ADDRESS_SCREEN_MODE", 0))
        val info = Robolectric.buildActivity(ActivityCustomerInfo::class.java, intent).setup().get()
        val options = await("the options") { info.supportFragmentManager.fragments.filterIsInstance<PrescriptionFragment>().firstOrNull()?.takeIf { it.view != null } }
        return Triple(checkout, cards, options)
    }

    /** From the checkout's prescription card: "the pharmacist may contact me" is saved on the basket and shown on the card. */
    @Test
    fun aPrescriptionBasketsContactPreferenceIsSavedFromItsCard() {
        val (_, cards, options) = prescriptionOptions()
        options.binding.cashOption.performClick()
        options.binding.confirmButton.performClick()
        awaitTrue("the preference saved") { options.prescriptionViewModel.prescriptionState.value == LoadingState.SUCCESS }
        val basket = runBlocking { CartRepository.instance!!.loadCart(null, null, null, false, false, false, null, true, null) }
        assertEquals("contact_me", basket.data!!.prescriptionPreference)
        awaitTrue("the card shows it") { "Contact Me" in VisibleTexts.all(cards.prescriptionOptions) }
    }

    /**
     * The prescription card's upload option attaches a photo to the basket; with the
     * order preference chosen in its sheet, sliding places the order.
     */
    @Test
    fun aPrescriptionBasketIsOrderedWithThePrescriptionAttachedFromItsCard() {
        val (checkout, cards, options) = prescriptionOptions()
        slide(checkout) // no prescription chosen yet: the cards ask for their choices
        awaitTrue("the card's error") { checkout.getString(R.string.action_select_prescription) in VisibleTexts.all(cards.prescriptionOptions) }
        assertTrue(checkout.getString(R.string.Prescription) in VisibleTexts.all(cards.prescriptionOptions))
        assertTrue(checkout.getString(R.string.label_selection_required) in VisibleTexts.all(cards.preferenceOptions))
        options.binding.cardOption.performClick()
        options.binding.confirmButton.performClick()
        val intent = await("the upload screen") { generateSequence { shadowOf(options.requireActivity()).nextStartedActivity }
            .firstOrNull { it.component?.className == PrescriptionActivity::class.java.name } }
        val prescriptions = Robolectric.buildActivity(PrescriptionActivity::class.java, intent).setup().get()
        awaitTrue("the camera screen") { prescriptions.supportFragmentManager.fragments.any { it is PrescriptionCameraFragment } }
        // A photo taken with the camera, as the camera screen queues it, then the upload screen's send button.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "rx-checkout.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
        prescriptions.viewModel.prescriptionList.add(Prescription(photoPath = photo.absolutePath))
        prescriptions.viewModel.navigateToUpload()
        await("the upload screen") { prescriptions.supportFragmentManager.fragments.filterIsInstance<PrescriptionUploadFragment>().lastOrNull()?.takeIf { it.view != null } }
            .binding.button.performClick()
        awaitTrue("attached") { prescriptions.viewModel.uploadStatus.value == LoadingState.COMPLETED }
        awaitTrue("the card shows it") { "Verified by Pharmacist" in VisibleTexts.all(cards.prescriptionOptions) }

        cards.preferenceOptions.getChildAt(0).performClick()
        val sheet = await("the order preference sheet") { CartTab.find<OrderPreferenceFragment>(checkout.childFragmentManager)?.takeIf { it.view != null } }
        val partial = checkout.getString(R.string.order_preference_deliver_partial)
        VisibleTexts.views<RadioButton>(sheet.requireView()).first { it.text.toString() == partial }.performClick()
        awaitTrue("the preference on its card") { checkout.getString(R.string.msg_order_fulfilment_partial) in VisibleTexts.all(cards.preferenceOptions) }
        slide(checkout)
        awaitTrue("the order placed") { logged("POST /v8/oscarapi/checkout/", 200) }
    }

    /** Sliding validates the basket, places the order (cash on delivery) and completes it. */
    @Test
    fun slidingOnTheCheckoutScreenPlacesTheOrder() {
        val checkout = openCheckout()
        slide(checkout)
        awaitTrue("the order placed") { logged("POST /v8/oscarapi/checkout/", 200) }
        assertTrue(logged("GET /v3/oscarapi/basket/grocery-validation/", 200))
        val number = await("the order completed") { checkout.viewModel.checkouts.value?.firstOrNull()?.number }
        assertTrue(number.isNotEmpty())
        awaitTrue("the basket emptied") { checkout.viewModel.cartRepository.basketLiveData.value == null }
    }

    /** A restaurant whose orders the multi-algorithm dispatches: the screen polls the order until it is confirmed. */
    @Test
    fun aFoodOrderIsPolledUntilConfirmed() {
        val checkout = CartTab.openWith(this, burger).let { (d, c) -> checkoutFrom(d, c) }
        slide(checkout)
        awaitTrue("the order placed") { logged("POST /v8/oscarapi/checkout/", 200) }
        awaitTrue("the order confirmed") { checkout.viewModel.cartRepository.basketLiveData.value == null }
        assertTrue(logged("POST /v3/oscarapi/order_status", 200))
        assertEquals(false, checkout.viewModel.orderInProgress.value)
    }

    /** A basket that is no longer valid (emptied on another device) is refused before any order is placed. */
    @Test
    fun aBasketThatFailsValidationIsNotOrdered() {
        val checkout = openCheckout()
        val nm = NetworkManager.getInstance()
        val line = checkout.viewModel.cartRepository.basketLiveData.value!!.users.flatMap { it.basketItems }.single().id
        assertTrue(nm.execute(nm.apiService.deleteProductFromCart(line, 11, 201, null, false, "COD", false, false)).isSuccessful)
        slide(checkout)
        awaitTrue("checkout disabled") { checkout.viewModel.isCheckoutEnabled.value == false }
        assertTrue(logged("GET /v3/oscarapi/basket/grocery-validation/", 400))
        assertFalse(logged("POST /v8/oscarapi/checkout/", 200))
    }

    /** The basket swapped for a restaurant's on another device: the checkout's next fetch takes the restaurant's, ordered with no grocery check. */
    @Test
    fun aBasketSwappedForARestaurantsIsOrderedAsFood() {
        val checkout = openCheckout()
        val nm = NetworkManager.getInstance()
        assertTrue(nm.execute(nm.addProductToBasket(burger, null, null, false, false)).isSuccessful) // the bananas go to the saved carts
        val tips = checkout.binding.riderTipView.tipAdapter
        tips.onTipSelection(await("rider tips") { tips.tips.firstOrNull { it.amount == 50 && !it.isCustom } }) // a tap on the tip fetches the basket
        awaitTrue("the restaurant's basket") { checkout.viewModel.cartRepository.summary.value?.partner?.name == "Burger Hub" }
        slide(checkout)
        awaitTrue("the order placed") { logged("POST /v8/oscarapi/checkout/", 200) }
        assertTrue(backend.logLines().drop(mark).none { it.startsWith("GET /v3/oscarapi/basket/grocery-validation/") })
    }

    /** A voucher the basket carries is shown as applied; the voucher card's button takes it off. */
    @Test
    fun anAppliedVoucherIsShownAndCanBeRemoved() {
        val (dashboard, cart) = CartTab.openWithBananas(this)
        // The discount centre adds the voucher to the basket; the cart shows the basket again.
        runBlocking { RESTClientProvider.provideRESTClient(LoyaltyApi::class.java)
            .addVoucherToBasket(11, 201, null, false, "COD", false, false, hashMapOf("vouchercode" to "MART10")) }
        cart.cartViewModel.updateCart()
        awaitTrue("the voucher on the basket") { cart.cartViewModel.cartRepository.basketLiveData.value?.vouchers?.isNotEmpty() == true }
        val checkout = checkoutFrom(dashboard, cart)

        val applied = await("voucher shown") { checkout.viewModel.voucherState.value as? VoucherState.VoucherApplied }
        assertEquals("MART10", applied.voucherTitle)
        val card = checkout.binding.voucherView
        fun shown() = VisibleTexts.views<android.widget.TextView>(card).filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }
        assertTrue("MART10" in shown() && "Remove" in shown() && "Add voucher" !in shown())
        tapText(card, "Remove")
        awaitTrue("voucher removed") { checkout.viewModel.voucherState.value is VoucherState.VoucherNotApplied }
        assertTrue(logged("POST /v3/oscarapi/basket/remove-voucher/", 200))
        assertTrue(checkout.viewModel.cartRepository.basketLiveData.value!!.vouchers.isEmpty())
        // The card back to its empty state: no voucher, only the button that adds one.
        assertTrue("Add voucher" in shown() && "Remove" !in shown() && "MART10" !in shown())

        // The voucher card's add opens the discount centre, whose answer (the basket with the voucher) the card shows.
        tapText(card, "Add voucher")
        val centre = await("discount centre") {
            generateSequence { shadowOf(dashboard).nextStartedActivity }.firstOrNull { it.component?.className == DiscountCenterActivity::class.java.name } }
        val basket = runBlocking { RESTClientProvider.provideRESTClient(LoyaltyApi::class.java)
            .addVoucherToBasket(11, 201, null, false, "COD", false, false, hashMapOf("vouchercode" to "MART10")) }.data!!
        shadowOf(dashboard).receiveResult(centre, Activity.RESULT_OK, Intent().putExtra("BASKET", basket))
        awaitTrue("voucher shown again") { (checkout.viewModel.voucherState.value as? VoucherState.VoucherApplied)?.voucherTitle == "MART10" }
    }

    /** A rider tip chosen on the checkout screen is added to the basket's price. */
    @Test
    fun aTipChosenForTheRiderIsAddedToTheBasket() {
        val checkout = openCheckout()
        val tips = checkout.binding.riderTipView.tipAdapter
        val fifty = await("rider tips") { tips.tips.firstOrNull { it.amount == 50 && !it.isCustom } }
        tips.onTipSelection(fifty) // a tap on the tip
        awaitTrue("the tip in the basket") { checkout.viewModel.cartRepository.summary.value?.price?.tip?.amount == 50 }
        assertEquals(50, checkout.viewModel.tipState.value?.riderTip?.amount)
    }

    /** The custom tip's sheet confirmed with its amount left empty takes no tip and stays open. */
    @Test
    fun anEmptyCustomTipIsNotTaken() {
        val checkout = openCheckout()
        val tips = checkout.binding.riderTipView.tipAdapter
        tips.onTipSelection(await("the custom tip") { tips.tips.firstOrNull { it.isCustom } }) // a tap on the tip
        val sheet = await("tip sheet") {
            checkout.childFragmentManager.fragments.filterIsInstance<AmountSheetFragment>().firstOrNull()?.takeIf { it.isResumed } }
        sheet.binding.actionButton.performClick() // the amount field still empty
        assertTrue(sheet.isAdded && !sheet.isRemoving)
        assertFalse(checkout.viewModel.tipState.value?.riderTip?.isCustom == true)
    }

    /** With the wallet switched on, the order is paid partly from the wallet. */
    @Test
    fun anOrderPaidPartlyFromTheWalletDebitsIt() {
        val nm = NetworkManager.getInstance()
        val checkout = openCheckout()
        val before = runBlocking { nm.getWalletBalance().data!!.balance }
        val payment = CartTab.find<CheckoutPaymentFragment>(checkout.childFragmentManager)!!
        payment.binding.layoutCheckoutPayment.viewBinding.toggle.isChecked = true
        assertEquals(true, checkout.viewModel.partialWalletEnabled.value)
        slide(checkout)
        awaitTrue("the order placed") { logged("POST /v8/oscarapi/checkout/", 200) }
        assertTrue(runBlocking { nm.getWalletBalance().data!!.balance } < before)
    }

    /** An order paid by a saved card first asks the backend whether the card needs its CVV (3-D Secure); a verified card's order goes through. */
    @Test
    fun anOrderPaidByASavedCardChecksTheCardFirst() {
        val checkout = openCheckout()
        SavedCard.chosenForPayment()
        slide(checkout)
        awaitTrue("the order placed") { logged("POST /v8/oscarapi/checkout/", 200) }
        assertTrue(logged("POST /v8/oscarapi/card3ds/", 200))

        // The bank's 3-D Secure page opens over the checkout screen; on its success address the payment is confirmed.
        val page = await("3-D Secure page") {
            checkout.childFragmentManager.fragments.filterIsInstance<AddCardWebViewFragment>().firstOrNull()?.takeIf { it.view != null } }
        val webView = VisibleTexts.views<AdvancedWebView>(page.dialog?.window?.decorView ?: page.requireView()).first()
        val url = checkout.viewModel.verificationResult.value!!.content.redirectUrl
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        awaitTrue("the payment verified") { logged("POST /v7/oscarapi/verify/", 200) }
        assertTrue(await("the order completed") { checkout.viewModel.checkouts.value?.firstOrNull()?.number }.isNotEmpty())
    }

    /** A basket that reaches a paw-point tier is offered it on the checkout screen; its Apply takes the delivery discount. */
    @Test
    fun pawPointsTakeADeliveryDiscountOnTheCheckoutScreen() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the Apply button plays a sound
        val checkout = CartTab.openWith(this, hashMapOf("stockrecord" to 41010, "quantity" to 4)).let { (d, c) -> checkoutFrom(d, c) }
        val tiers = await("paw-point tiers") { checkout.viewModel.deliveryFlow.value }
        assertEquals(listOf(true, false), tiers.pawPointDiscountViewStates.map { it.isEnabled }) // Rs. 640 reaches the first only
        awaitTrue("the tiers shown") { "Rs. 30 off delivery" in ComposeScreen.texts(checkout.binding.composeView) }

        assertTrue(ComposeScreen.tap(checkout.binding.composeView, "Apply"))
        awaitTrue("the discount on the basket") { checkout.viewModel.cartRepository.basketLiveData.value?.deliveryDiscount?.isAvailed == true }
        assertTrue(logged("POST /v3/oscarapi/basket/update-delivery-discount/", 200))
        awaitTrue("the tier shown as taken") { checkout.viewModel.deliveryFlow.value?.pawPointDiscountViewStates?.first()?.isSelected == true }
        assertEquals(30, checkout.viewModel.cartRepository.basketLiveData.value!!.deliveryFee.discount)
    }

    /** A delivery instruction chosen on the checkout screen's delivery card is shown there, and the order goes with it. */
    @Test
    fun aDeliveryInstructionChosenIsShownOnTheDeliveryCard() {
        val checkout = openCheckout()
        val delivery = CartTab.find<DeliveryOptionsFragment>(checkout.childFragmentManager)!!
        val choices = await("delivery instructions") { checkout.viewModel.deliveryInstructionsFlow.value }
        assertTrue("Leave at the door" in choices.instructions)
        val card = delivery.requireBinding<CardGroupBinding>()
        card.toggleSwitch.isChecked = true // instructions on
        if (delivery.childFragmentManager.fragments.none { it is DismissibleSheet }) delivery.showDeliveryInstructionsDialog()
        val sheet = await("instructions sheet") { delivery.childFragmentManager.fragments.filterIsInstance<DismissibleSheet>().firstOrNull()?.takeIf { it.view != null } }
        // A suggestion chip picked: it is checked and its words fill the field; the sheet's Save keeps them.
        val chip = VisibleTexts.views<com.google.android.material.chip.Chip>(sheet.view).single { it.text.toString() == "Call when you arrive" }
        chip.performClick()
        assertTrue(chip.isChecked)
        assertEquals("Call when you arrive", sheet.binding.etInstruction.text.toString())
        sheet.binding.applyButton.performClick()
        awaitTrue("the instruction shown") { card.subtitleText.text.toString() == "Call when you arrive" && card.instructionsGroup.visibility == View.VISIBLE }
        slide(checkout)
        awaitTrue("the order placed") { logged("POST /v8/oscarapi/checkout/", 200) }
    }

    /** Tapping the delivery card's number row opens the number sheet; the number confirmed there is shown on the card and kept for the order. */
    @Test
    fun anAlternatePhoneEnteredInTheSheetIsShownOnTheDeliveryCard() {
        val checkout = openCheckout()
        val delivery = CartTab.find<DeliveryOptionsFragment>(checkout.childFragmentManager)!!
        val card = delivery.requireBinding<CardGroupBinding>()
        assertEquals(View.VISIBLE, card.groupNumber.visibility)
        card.footerText.performClick() // the number row, still showing its label
        val sheet = await("number sheet") {
            delivery.childFragmentManager.fragments.filterIsInstance<app.cardinput.PhoneEntryFragment>().firstOrNull()?.takeIf { it.isResumed } }
        sheet.binding.etMobileNumber.setText("03001234567")
        sheet.binding.button.performClick() // Confirm
        awaitTrue("the number on the card") { card.footerText.text.toString() == "3001234567" }
        assertEquals("+923001234567", checkout.viewModel.getContactNumber())
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    /** A pasted number whose later digits repeat its prefix keeps all its digits in the sheet and on the card. */
    @Test
    fun aPastedPhoneWhoseDigitsRepeatItsPrefixKeepsThemAll() {
        val checkout = openCheckout()
        val delivery = CartTab.find<DeliveryOptionsFragment>(checkout.childFragmentManager)!!
        val card = delivery.requireBinding<CardGroupBinding>()
        card.footerText.performClick()
        val sheet = await("number sheet") {
            delivery.childFragmentManager.fragments.filterIsInstance<app.cardinput.PhoneEntryFragment>().firstOrNull()?.takeIf { it.isResumed } }
        sheet.binding.etMobileNumber.setText("03001230300")
        assertEquals("0300 1230300", sheet.binding.etMobileNumber.text.toString())
        sheet.binding.button.performClick() // Confirm
        awaitTrue("the number on the card") { card.footerText.text.toString() == "3001230300" }
    }

    /** Confirming the number sheet with no number shows the invalid-number error and keeps the sheet open. */
    @Test
    fun anEmptyAlternatePhoneIsRefusedInTheSheet() {
        val checkout = openCheckout()
        val delivery = CartTab.find<DeliveryOptionsFragment>(checkout.childFragmentManager)!!
        delivery.requireBinding<CardGroupBinding>().footerText.performClick() // the number row
        val sheet = await("number sheet") {
            delivery.childFragmentManager.fragments.filterIsInstance<app.cardinput.PhoneEntryFragment>().firstOrNull()?.takeIf { it.isResumed } }
        sheet.binding.button.performClick() // Confirm, the field still empty
        assertEquals(sheet.getString(R.string.message_invalid_phone), sheet.binding.etMobileNumber.error?.toString())
        assertTrue(sheet.isAdded && !sheet.isRemoving)
    }

    /** An age-restricted item holds the order until the buyer's CNIC is entered in the CNIC sheet; the order then goes with it. */
    @Test
    fun anAgeRestrictedBasketIsOrderedOnlyWithTheCnicEnteredInItsSheet() {
        val checkout = CartTab.openWith(this, hashMapOf("stockrecord" to 46010, "quantity" to 1)).let { (d, c) -> checkoutFrom(d, c) }
        val cnicCard = await("the CNIC card") { checkout.binding.cnicView.takeIf { it.visibility == View.VISIBLE && it.tag == 1 } }
        slide(checkout) // no CNIC yet
        awaitTrue("the CNIC asked for") { checkout.viewModel.cnicViewState.value == CnicState.Cleared }
        assertFalse(logged("POST /v8/oscarapi/checkout/", 200))

        cnicCard.getChildAt(0).performClick()
        val sheet = await("CNIC sheet") { checkout.childFragmentManager.fragments.filterIsInstance<CnicDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        assertEquals(View.GONE, sheet.binding.counterText.visibility) // no saved CNIC: no edit link
        sheet.binding.inputField.setText("3520212345671")
        sheet.binding.submitButton.performClick()
        val applied = await("the CNIC applied") { checkout.viewModel.cnicViewState.value as? CnicState.CnicApplied }
        assertEquals("3520212345671", applied.cnic.replace("-", ""))

        slide(checkout)
        awaitTrue("the order placed") { logged("POST /v8/oscarapi/checkout/", 200) }
    }

    /** After a part is typed, a whole CNIC pasted with its dashes enables the sheet's submit. */
    @Test
    fun aCnicPastedWithItsDashesCanBeSubmitted() {
        val checkout = CartTab.openWith(this, hashMapOf("stockrecord" to 46010, "quantity" to 1)).let { (d, c) -> checkoutFrom(d, c) }
        await("the CNIC card") { checkout.binding.cnicView.takeIf { it.visibility == View.VISIBLE && it.tag == 1 } }.getChildAt(0).performClick()
        val sheet = await("CNIC sheet") { checkout.childFragmentManager.fragments.filterIsInstance<CnicDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        sheet.binding.inputField.setText("352021")
        assertFalse(sheet.binding.submitButton.isEnabled)
        sheet.binding.inputField.setText("35202-1234567-1")
        assertTrue(sheet.binding.submitButton.isEnabled)
    }

    /** A card saved without 3-D Secure asks for its CVV when ordering; a short CVV is refused in the sheet, the one entered goes with the order. */
    @Test
    fun aCardThatNeedsItsCvvAsksForItInTheSheetBeforeTheOrder() {
        val checkout = openCheckout()
        val user = UserRepository.getInstance()
        user.setPaymentMethod(PaymentMethod(Payment.CARD.key))
        val nm = NetworkManager.getInstance()
        user.setCard(nm.execute(nm.apiService.getPaymentCards()).body()!!.data.results.single { it.id == "card_901" }) // the seeded user's older card
        slide(checkout)
        val sheet = await("CVV sheet") {
            checkout.childFragmentManager.fragments.filterIsInstance<CardNumberDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        assertTrue(logged("POST /v8/oscarapi/card3ds/", 200))
        assertEquals("**** **** **** 1881", sheet.mBinding.subtitleText.text.toString())
        sheet.mBinding.inputField.setText("12")
        sheet.mBinding.submitButton.performClick()
        assertTrue(sheet.mBinding.inputLayout.error != null)
        assertFalse(logged("POST /v8/oscarapi/checkout/", 200))

        sheet.mBinding.inputField.setText("123")
        sheet.mBinding.submitButton.performClick()
        awaitTrue("the order placed") { logged("POST /v8/oscarapi/checkout/", 200) }
        // Charged with its CVV, the order needs no 3-D Secure page.
        assertTrue(await("the order completed") { checkout.viewModel.checkouts.value?.firstOrNull()?.number }.isNotEmpty())
        assertFalse(logged("POST /v7/oscarapi/verify/", 200))
    }

    /** A SimSim order: sliding opens the SimSim screen (mode 4), whose number and code go back with the order. */
    @Test
    fun aSimSimOrderIsSentWithTheCodeFromItsScreen() {
        val checkout = CartTab.openWith(this, burger).let { (d, c) -> checkoutFrom(d, c) }
        UserRepository.getInstance().setPaymentMethod(PaymentMethod(Payment.SIMSIM.key))
        slide(checkout)
        val dashboard = checkout.requireActivity()
        val intent = await("SimSim screen") { generateSequence { shadowOf(dashboard).nextStartedActivity }
            .firstOrNull { it.component?.className == ActivityCustomerInfo::class.java.name } }
        assertEquals(4, intent.getIntExtra("CUSTOMER_INFO_ADDRESS_SCREEN_MODE", 0))
        val info = Robolectric.buildActivity(ActivityCustomerInfo::class.java, intent).setup().get()
        val screen = await("number form") { info.supportFragmentManager.fragments.filterIsInstance<OtpVerificationFragment>().firstOrNull()?.takeIf { it.view != null } }
        screen.mBinding.phoneInputText.setText("+923001234567")
        screen.mBinding.submitButton.performClick()
        awaitTrue("the code field") { screen.mBinding.oneTimePasswordGroup.visibility == View.VISIBLE }
        screen.mBinding.oneTimePasswordView.setText(backend.logLines().last { it.startsWith("SimSim OTP for") }.substringAfterLast(":").trim())
        screen.mBinding.submitButton.performClick()
        assertFalse(logged("POST /v8/oscarapi/checkout/", 200))

        shadowOf(dashboard).receiveResult(intent, Activity.RESULT_OK, shadowOf(info).resultIntent)
        awaitTrue("the order placed") { logged("POST /v8/oscarapi/checkout/", 200) }
        UserRepository.getInstance().setPaymentMethod(PaymentMethod(Payment.CASH_ON_DELIVERY.key, isSelected = true)) // not the next test's choice
    }

    /**
     * The payment row opens the method screen (mode 1); the method tapped there is the one the checkout
     * shows and holds, with no card selected (the dashboards under the method screen refresh the card as it closes).
     */
    private fun tapOnTheMethodScreen(checkout: CheckoutScreenFragment, method: Payment) {
        val payment = CartTab.find<CheckoutPaymentFragment>(checkout.childFragmentManager)!!
        payment.binding.layoutCheckoutPayment.performClick()
        val dashboard = checkout.requireActivity()
        val intent = await("method screen") { generateSequence { shadowOf(dashboard).nextStartedActivity }
            .firstOrNull { it.component?.className == ActivityCustomerInfo::class.java.name } }
        assertEquals(1, intent.getIntExtra("CUSTOMER_INFO_ADDRESS_SCREEN_MODE", 0))
        val screen = Robolectric.buildActivity(ActivityCustomerInfo::class.java, intent).setup()
        val methods = await("methods listed") { screen.get().supportFragmentManager.fragments.filterIsInstance<PaymentMethodsFragment>()
            .firstOrNull()?.takeIf { it.adapter.items.any { m -> m.methodName == method.key } } }
        methods.mBinding.itemList.layout(0, 0, 1080, 1920)
        val row = methods.mBinding.itemList.findViewHolderForAdapterPosition(methods.adapter.items.indexOfFirst { it.methodName == method.key })
        (row as PaymentMethodAdapter.PaymentMethodViewHolder).binding.cardView.performClick()
        awaitTrue("the method screen closed") { screen.get().isFinishing }
        screen.pause().stop().destroy() // the system destroys a finished screen
        val label = dashboard.getString(method.label)
        awaitTrue("the method on the checkout") { (checkout.viewModel.getPaymentState().value as? SelectPaymentState.PaymentMethodSelected)?.selectedMethod == label }
        assertEquals(method.key, checkout.viewModel.getSelectedPaymentMethod().value?.methodName)
        assertEquals(method.key, UserRepository.getInstance().paymentMethodLiveData.value?.methodName) // held, no fallback
        UserRepository.getInstance().setPaymentMethod(PaymentMethod(Payment.CASH_ON_DELIVERY.key, isSelected = true)) // not the next test's choice
    }

    @Test
    fun anAlfalahAccountTappedOnTheMethodScreenIsTheCheckouts() = tapOnTheMethodScreen(openCheckout(), Payment.ALFALAH_BANK_ACCOUNT)

    @Test
    fun simSimTappedOnTheMethodScreenIsTheCheckouts() {
        tapOnTheMethodScreen(CartTab.openWith(this, burger).let { (d, c) -> checkoutFrom(d, c) }, Payment.SIMSIM)
    }
}
