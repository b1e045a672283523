/*
 * Drives the checkout screen by holding the observable state the screen binds to and turning the
 * cart basket, the saved address and the user's choices into an order request. That state covers
 * vouchers, CNIC, tip, payment, delivery discounts, instructions and order status. placeOrder
 * builds the request map from the repositories' current values, logs Begin_Checkout, schedules a
 * refresh timer and sends CheckoutCall on the cart repository's IO dispatcher. The response goes
 * to a verification event, to onCheckoutSuccess or to one of the error paths. onCheckoutSuccess
 * either starts a status poller or calls showGoodieBagOrComplete, which loads referral data or
 * calls completeCheckout to log the purchase and clear the basket. Most methods read
 * cartRepository.basketLiveData, so their results depend on the basket being loaded, and
 * placeOrder must create timerTask before any path cancels it.
 */
package com.app.dravano.checkout.presentation.viewModel

import app.checkout.tasks.ProcessPaymentLambda
import app.checkout.tasks.LoadVouchersLambda
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsTracker
import analytics.CategoryBundleHelper
import app.observers.BundleFactory as VendorBundleHelper
import bundles.PairBundleHelper
import app.dialog2.ResultCallback
import app.cart.remote.CheckoutCall
import app.cart.ui.CnicState
import app.cart.ui.VoucherState
import app.checkout.state.CheckoutLoyaltyState
import app.checkout.state.PawPointDiscountViewState as DeliveryDiscountItemState
import app.checkout.state.DeliveryDiscountViewState
import app.checkout.state.CheckoutSessionState as DialogResultListener
import app.checkout.state.DiscountState
import app.checkout.state.InstructionsState
import app.checkout.state.LoadState
import app.checkout.state.LocalRiderTip
import app.checkout.state.SelectPaymentState
import app.checkout.tasks.BasketFetchCoroutine
import app.checkout.tasks.UserSyncLambda as CancelSubscriptionRoutine
import app.checkout.tasks.LoadReferralLambda
import app.checkout.tasks.OrderStatusPoller
import app.checkout.tasks.ProductJsonMapper
import app.checkout.tasks.RefreshTimerTask
import app.delivery2.DeliveryDiscountsResponse
import app.delivery2.RiderTipResponse as DeliveryPricing
import app.viewmodel2.SingleEvent
import app.dravano.extensions.toEnglishLowerCase
import app.checkout.delivery.RiderTipRepository
import app.dravano.requests.SessionManager as SessionRepository
import app.checkout2.AlternateNumberChecker
import app.checkout2.CheckoutDependencies
import app.checkout2.BasketCategoryResolver
import app.checkout2.BasketDiscountFormatter
import app.checkout2.BasketHelper
import app.checkout2.BasketPaymentHelper
import app.checkout2.CartValidator
import app.checkout2.DeliveryInstructionsController
import app.checkout2.LocationHolder
import app.checkout2.UserSessionHelper

import com.app.dravano.R
import com.app.dravano.application.DravanoApplication
import com.app.dravano.application.Constants
import com.app.dravano.checkout.data.model.GoodieBagResponse
import com.app.dravano.checkout.data.repository.PawPointsDiscountRepository
import com.app.dravano.checkout.presentation.model.DeliveryInstructionsDialogData
import com.app.dravano.checkout.presentation.model.GoodieBagViewState
import com.app.dravano.communication.models.Address
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.communication.models.Checkout
import com.app.dravano.communication.models.CheckoutVerification
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.communication.models.ShippingAddress
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.Constant
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.models.LoyaltyCurrency
import com.app.dravano.v2.models.SimpleAPIResponse
import com.app.dravano.v2.models.homeScreen.VouchersData
import com.app.dravano.v2.models.refer.OrderReferralData
import com.app.dravano.v2.ui.cart.CartRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.math.BigDecimal
import java.util.Currency
import java.util.Timer

/**
 * Each helper passed in exposes a repository (userRepository, sessionRepository,
 * locationRepository and others), and the methods below read those repositories directly instead
 * of keeping copies. When the secondary constructor builds the helpers, several of them wrap the
 * same UserRepository and CartRepository singletons.
 */
class CheckoutViewModel(
    val vouchersUseCase: CheckoutDependencies,
    val sessionUseCase: UserSessionHelper,
    val checkoutUseCase: CartValidator,
    val deliveryDetailsUseCase: DeliveryInstructionsController,
    val paymentMethodUseCase: BasketPaymentHelper,
    val userUseCase: AlternateNumberChecker,
    val riderTipsRepository: RiderTipRepository,
    val pawPointsRepository: PawPointsDiscountRepository,
    val locationUseCase: LocationHolder, val cartRepository: CartRepository,
    val eventManager: AnalyticsTracker,
    val context: DravanoApplication,
) : ViewModel() {

    /**
     * The form ViewModelFactory uses: every dependency is built on the shared app singletons
     * (repositories, session, location helper and analytics tracker set up at app start).
     */
    constructor(@Suppress("UNUSED_PARAMETER") resources: app.dravano.requests.AppResources) : this(
        vouchersUseCase = CheckoutDependencies(
            com.app.dravano.pelviren.data.repository.PelviRenRepository.instance,
            CartRepository.instance ?: CartRepository().also { CartRepository.instance = it },
            UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
        ),
        sessionUseCase = UserSessionHelper(
            SessionRepository.instance
                ?: throw IllegalStateException("Session repository must be initialized on app start")
        ),
        checkoutUseCase = CartValidator(
            DravanoApplication.getInstance(),
            CartRepository.instance ?: CartRepository().also { CartRepository.instance = it }
        ),
        deliveryDetailsUseCase = DeliveryInstructionsController(
            app.checkout.delivery.DeliveryInstructionsRepositoryImpl(
                app.delivery.DeliveryInstructionsRepository(com.app.dravano.data.network.NetworkManager.getInstance())
            ),
            UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
        ),
        paymentMethodUseCase = BasketPaymentHelper(
            UserRepository.instance ?: UserRepository().also { UserRepository.instance = it },
            DravanoApplication.getInstance()
        ),
        userUseCase = AlternateNumberChecker(
            UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
        ),
        riderTipsRepository = com.app.dravano.checkout.data.repository.RiderTipRepositoryImpl(
            app.delivery.RiderTipLocalDataSource(),
            com.app.dravano.data.network.NetworkManager.getInstance()
        ),
        pawPointsRepository = PawPointsDiscountRepository(com.app.dravano.data.network.NetworkManager.getInstance()),
        locationUseCase = LocationHolder(app.dravano.requests.LocationHelper.instance),
        cartRepository = CartRepository.instance ?: CartRepository().also { CartRepository.instance = it },
        eventManager = AnalyticsTracker.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start"),
        context = DravanoApplication.getInstance()
    )

    /**
     * Copied from the placed checkout's ratingPopup in completeCheckout, and false when the
     * response leaves it null.
     */
    var showRatingPopup = false
    var ratingPrompt: ResultCallback? = null
    var phoneNumber: String? = null
    /**
     * Recomputed by placeOrder for age-verified baskets and reset to false after every response,
     * so it only describes the order in flight.
     */
    var saveCnic = false
    /**
     * Stays 0 until completeCheckout copies the checkout's paw points.
     */
    var pawPoints: Long = 0
    var sessionState: DialogResultListener? = null
    var checkoutState: CheckoutLoyaltyState? = null
    var isFirstLoad: Boolean = true
    /**
     * A new Timer is created in every placeOrder coroutine before the request. onCheckoutSuccess
     * and the failure paths cancel it without creating it, so they rely on placeOrder having run
     * first; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var timerTask: Timer
    var loyaltyCurrencies: ArrayList<out LoyaltyCurrency>? = null
    var goodieBagResponse: GoodieBagResponse? = null
    var goodieBagState: LiveData<GoodieBagViewState?>? = null
    var partnerCategory: PartnerCategory = PartnerCategory.FOOD

    /**
     * Read once when the view model is built, so a later sign-in is not reflected unless this is
     * reassigned.
     */
    var isLoggedIn: Boolean = sessionUseCase.sessionRepository.isLoggedIn
    /**
     * The default response for updateDeliveryOptions; while it is null, that method clears
     * deliveryFlow.
     */
    var cartSummary: DeliveryDiscountsResponse? = null

    /**
     * Holds the failed APIResponse shown by the result dialog, set by postErrorResponse and by the
     * status-false branch of placeOrder.
     */
    val apiResponse = MutableLiveData<SingleEvent<APIResponse>>()
    /**
     * Set to true by each result path of placeOrder that should open the result dialog.
     */
    val showDialog = MutableLiveData<Boolean>()
    /** Set to true when the address row asks for the location selection dialog. */
    val showLocationSelectionDialogEvent = MutableLiveData<Boolean>()

    val vouchersData = MutableLiveData<VouchersData?>()

    /**
     * Property initializers run in order and vouchersData holds no value yet, so this always
     * starts as not applied with a count of 0.
     */
    val voucherState: MutableLiveData<VoucherState> = MutableLiveData(
        VoucherState.VoucherNotApplied(
            vouchersData.value?.count ?: 0
        )
    )

    /**
     * The screen observes discountPrice, a read-only view of this same object, which only
     * postCartState writes.
     */
    val cartState: MutableLiveData<DiscountState> = MutableLiveData()
    val discountPrice: LiveData<DiscountState> = cartState

    /**
     * Starts as applied when the signed-in user already has a saved CNIC, otherwise Empty.
     * placeOrder only sends a CNIC taken from the applied state.
     */
    val cnicViewState: MutableLiveData<CnicState> = MutableLiveData(
        sessionUseCase.sessionRepository.getUser()?.cnic?.let {
            CnicState.CnicApplied(it)
        } ?: CnicState.Empty)

    /**
     * The last tip reported by the screen. onTipChanged compares new tips against it to decide
     * whether to refetch the basket, and placeOrder sends its amount only when the basket's tip is
     * enabled.
     */
    val tipState = MutableLiveData<LocalRiderTip?>()
    /**
     * Delivery mode label used in the analytics bundles; completeCheckout resets it to this
     * default after an order.
     */
    val deliveryMethod = MutableLiveData("Dravano")

    /**
     * Created on first access through getPaymentState and starts with no method selected.
     */
    val paymentStateLazy = lazy {
        MutableStateFlow<SelectPaymentState>(SelectPaymentState.SelectPaymentMethod(false))
    }

    val dialogDataLazy = lazy { MutableStateFlow<LoadState>(LoadState.Empty) }
    /**
     * placeOrder reads the selected instruction from this flow; both the orderInstructions
     * property and getOrderInstructions return this one instance.
     */
    val orderInstructionsLazy = lazy { MutableStateFlow<InstructionsState>(InstructionsState.NoInstructions) }

    /**
     * Sent as is_partial_wallet and passed into the partial-payment state;
     * setWalletAndUpdatePayment changes it.
     */
    val partialWalletEnabled = MutableLiveData(false)
    /**
     * True from the start of placeOrder until a result path posts false.
     */
    val orderInProgress = MutableLiveData<Boolean>()

    val stringResult = MutableLiveData<SingleEvent<String>>()

    /**
     * Order lifecycle for the screen: LOADING_ORDER_PLACEMENT while sending, then FAILURE, SUCCESS
     * or NONE depending on the path taken.
     */
    val checkoutStatus = MutableLiveData<Constants.RequestState>()

    /**
     * Final result event; completeCheckout emits ORDER_CREATED here with the checkout's
     * presentable text.
     */
    val completeCheckoutResponse = MutableLiveData<SingleEvent<SimpleAPIResponse>>()

    val referralData = MutableLiveData<OrderReferralData?>()

    /**
     * Checkouts from the last accepted order; showGoodieBagOrComplete reads the reward flag of the
     * first one.
     */
    val checkouts = MutableLiveData<List<Checkout>?>()

    /**
     * Posted instead of calling onCheckoutSuccess when the first checkout carries a non-blank
     * redirect URL.
     */
    var verificationResult = MutableLiveData<SingleEvent<CheckoutVerification>>()

    val isRequestInProgress = MutableLiveData(false)

    val messageResponse = MutableLiveData<SingleEvent<String>?>(null)

    // Delivery Discounts
    val deliveryFlow = MutableStateFlow<DeliveryDiscountViewState?>(null)
    val pricingState = MutableLiveData<DeliveryPricing>()

    val deliveryInstructionsFlow = MutableStateFlow<DeliveryInstructionsDialogData?>(null)
    val isCheckoutEnabled = MutableLiveData<Boolean?>(null)
    /** True asks the checkout screen to show the login prompt (or sign-up) before an order can be placed. */
    val placeOrderState = MutableLiveData<Boolean>()
    /** False sends the checkout screen back to the cart, after reloading the delivery details. */
    val deliveryState = MutableLiveData<Boolean?>()

    /**
     * Logs one error bundle twice: once under Error_Checkout and once under the resolved category
     * name followed by _Error_Checkout. The view model is passed in as model, and every call in
     * this class passes itself.
     */
    private fun logErrorEvent(
        model: CheckoutViewModel,
        paymentMethod: String,
        orderPlace: String?,
        errorCode: Int,
        errorMsg: String,
    ) {
        // Without a loaded basket there is nothing to describe, so no event is logged at all.
        val basket = model.cartRepository.basketLiveData.value ?: return
        val eventManager = model.eventManager
        val vendorId = BasketHelper.getVendorId(basket)
        val vendorName = basket.partner.name
        val products = basket.usersProducts
        val total = basket.price.total
        val quantity = basket.linesQuantity.toString()
        val discount = BasketDiscountFormatter.getDiscountOffer(basket)
        val voucherCode = basket.vouchers.firstOrNull()?.code
        val companion = Category.Companion
        val category = BasketCategoryResolver.resolve(basket, companion)
        val deliveryCost = basket.deliveryFee.fee.toString()
        val deliveryMode = model.deliveryMethod.value ?: "Dravano"
        // UserRepository.instance is created and stored on first use, so this read and every later
        // one share one instance.
        val city = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).cityName
        val area = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).areaName

        val bundle = Bundle()
        bundle.putInt("Error_Code", errorCode)
        bundle.putString("Error_Message", errorMsg)
        bundle.putString("Vendor_ID", vendorId)
        bundle.putString("Vendor_Name", vendorName ?: "")
        // putCategory receives the bundle and the Category_ID key along with the category, and its
        // returned string is stored as Category_Name.
        bundle.putString("Category_Name", CategoryBundleHelper.putCategory(companion, category, bundle, "Category_ID", category))
        bundle.putString("Products", products)
        bundle.putString("Quantity", quantity)
        bundle.putString("Discount_Offer", discount)
        bundle.putString("Voucher_Code", voucherCode)
        bundle.putString("Delivery_Cost", deliveryCost)
        bundle.putString("Delivery_Mode", deliveryMode)
        bundle.putString("Source_Page", "Checkout")
        bundle.putString("Area", area)
        bundle.putString("City", city)
        // Value is the basket total as an Int here, whereas Begin_Checkout sends it as a string.
        bundle.putInt("Value", total)
        bundle.putString("Payment_Method", paymentMethod)
        bundle.putString("Order_Preference", orderPlace)
        eventManager.logEvent("Error_Checkout", bundle)
        eventManager.logEvent(companion.getName(category) + "_Error_Checkout", bundle)
    }

    /**
     * Handles a response that failed at the transport level. A guest with a null or blank message
     * gets FAILURE and the dialog with no text. Anyone else, or a guest with a message, gets
     * SUCCESS, the dialog and a failed APIResponse carrying the message. The whoops string
     * replaces only a null message, so a blank message from a signed-in user is shown as it is.
     */
    fun postErrorResponse(model: CheckoutViewModel, message: String?) {
        val repo = SessionRepository.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")

        if (repo.isGuest && message.isNullOrBlank()) {
            model.checkoutStatus.postValue(Constants.RequestState.FAILURE)
            model.showDialog.value = true
            return
        }

        model.checkoutStatus.value = Constants.RequestState.SUCCESS
        model.showDialog.value = true

        val responseMessage = message ?: model.context.resources.getString(R.string.whoops)
        val response = APIResponse(false, responseMessage)
        model.apiResponse.value = SingleEvent(response, null)
    }

    /**
     * Posts NONE, clears the in-progress flag, opens the dialog and emits a
     * completeCheckoutResponse tagged ORDER_PLACEMENT_FAILED with an empty message.
     */
    fun postCheckoutSuccess(model: CheckoutViewModel) {
        model.orderInProgress.postValue(false)
        model.checkoutStatus.postValue(Constants.RequestState.NONE)
        model.showDialog.value = true
        val response = SimpleAPIResponse(Constant.StatusMessageType.ORDER_PLACEMENT_FAILED, true, "")
        model.completeCheckoutResponse.value = SingleEvent(response, null)
    }

    /**
     * Runs after the server accepts an order with no verification redirect. It resets the basket
     * preferences and the user's choices, publishes the checkouts and logs first-order events. It
     * then either launches OrderStatusPoller, only when both flags are true, or cancels the timer
     * and calls showGoodieBagOrComplete. An empty list skips all of that, but the user sync
     * routine is launched in every case.
     */
    fun onCheckoutSuccess(
        model: CheckoutViewModel,
        checkouts: List<Checkout>,
        showLoadingDialog: Boolean,
        isFirstLoad: Boolean,
        paymentMethod: Payment,
        orderPlace: String?,
    ) {
        // The placed basket's stored id and preference are reset, as clearing a cart does (ClearCartTask);
        // the user stays signed in (the order's status is polled with the session).
        model.sessionUseCase.sessionRepository.resetBasketPreferences()
        model.userUseCase.userRepository.clearChoices()
        model.checkouts.value = checkouts

        val primaryCheckout = checkouts.firstOrNull()
        if (primaryCheckout != null) {
            // firstOrder is nullable, and only an explicit true logs the first-order events.
            if (primaryCheckout.firstOrder == true) {
                val orderNumber = primaryCheckout.number ?: ""
                val basket = model.cartRepository.basketLiveData.value
                if (basket != null) {
                    val eventManager = model.eventManager
                    val partnerId = BasketHelper.getVendorId(basket)
                    val total = basket.price.total
                    val categoryName = basket.partner.category
                    // Only the first user's basket items are serialized with ProductJsonMapper,
                    // giving a bracketed, comma-separated list; indexing users[0] throws if the
                    // basket has no users.
                    val productString = basket.users[0].basketItems
                        .joinToString(separator = ",", prefix = "[", postfix = "]", transform = ProductJsonMapper)

                    val bundle = Bundle()
                    bundle.putString("Category", categoryName)
                    bundle.putInt("Basket_Size", total)
                    bundle.putString("Order_ID", orderNumber)
                    eventManager.logEvent("First_Order_Event", bundle)

                    val fbBundle = Bundle()
                    fbBundle.putString("fb_currency", "PKR")
                    fbBundle.putString("fb_content_type", categoryName)
                    fbBundle.putString("fb_content_id", partnerId)
                    fbBundle.putString("fb_content", productString)
                    // The basket total goes to the Facebook logger as the Subscribe event's
                    // numeric value, next to the content bundle.
                    eventManager.getFacebookLogger().logEvent("Subscribe", total.toDouble(), fbBundle)
                }
            }

            // placeOrder passes its food-order and multi-algo flags in these two positions, so the
            // poller only runs for food orders with multi-algo enabled.
            if (showLoadingDialog && isFirstLoad) {
                model.viewModelScope.launch(
                    block = { OrderStatusPoller(model, primaryCheckout, paymentMethod, orderPlace).run() }
                )
            } else {
                // Needs timerTask to exist, which placeOrder ensures by creating it before sending
                // the request.
                model.timerTask.cancel()
                model.orderInProgress.postValue(false)
                model.showGoodieBagOrComplete(primaryCheckout, paymentMethod, orderPlace)
            }
        }

        // Launched whether or not a checkout came back, after the checkouts have been published.
        model.viewModelScope.launch(block = { CancelSubscriptionRoutine(model)(this) })
    }

    /**
     * Refetches the basket through BasketFetchCoroutine on the given model's scope, passing a null
     * tip amount.
     */
    fun loadDeliveryDetails(
        model: CheckoutViewModel = this,
        tipAmount: Int? = null,
        i: Int = 0,
    ) {
        model.viewModelScope.launch(block = { BasketFetchCoroutine(model, null).run() })
    }

    /**
     * Forwards to placeOrder with the same payment, category and extras and a null cvv.
     */
    fun placeOrderWithDefaults(
        model: CheckoutViewModel,
        payment: Payment,
        category: PartnerCategory?,
        extras: Map<String, Any>,
        cvv: String?,
        i: Int,
    ) {
        model.placeOrder(
            payment,
            category,
            extras,
            null
        )
    }

    /**
     * Builds the delivery discount tiers for checkout. The defaults read the availed discount id,
     * the basket's subtotal excluding tax and the cached cartSummary. A missing subtotal, a
     * missing response or an empty tier list sets the flow to null. Example: tiers with ids 3 and
     * 5 and an availed id of 5 give tier 3 unselected and tier 5 selected. With no match, each
     * tier uses its own eligibility flag.
     */
    fun updateDeliveryOptions(
        deliveryDiscountId: Int? = cartRepository.basketLiveData.value
            ?.deliveryDiscount
            ?.takeIf { it.isAvailed }
            ?.id,
        subTotal: Float? = cartRepository.basketLiveData.value?.price?.subTotalExclTax,
        response: DeliveryDiscountsResponse? = cartSummary,
    ) {
        if (subTotal == null || response == null) {
            deliveryFlow.update { null }
            return
        }

        val tiers = response.deliveryDiscountRanges
        if (tiers.isEmpty()) {
            deliveryFlow.update { null }
            return
        }

        // The default id is only non-null when the basket's discount has isAvailed set, so an id
        // on a discount that was not availed never auto-selects a tier.
        val autoSelected = tiers.firstOrNull { tier ->
            deliveryDiscountId != null && tier.id == deliveryDiscountId
        }

        // No id, or an id matching no tier: every tier is built from its own isEligible flag using
        // the two-argument constructor.
        if (autoSelected == null) {
            deliveryFlow.update {
                val items = tiers.map { discount ->
                    DeliveryDiscountItemState(discount, discount.isEligible)
                }
                DeliveryDiscountViewState(items, response.info.title)
            }
            return
        }

        // The matched tier gets true for both flags and every other tier gets false for both,
        // whatever its eligibility.
        deliveryFlow.update {
            val items = tiers.map { discount ->
                val selected = deliveryDiscountId != null && discount.id == deliveryDiscountId
                DeliveryDiscountItemState(discount, selected, selected)
            }
            DeliveryDiscountViewState(items, response.info.title)
        }
    }

    /**
     * Derives the payment row from the chosen method and the basket. An UNKNOWN key resets the row
     * to the unselected state. The partial-payment state is built when the basket shows the wallet
     * option, the wallet deduction is positive and the method is not the wallet. Example: a
     * deduction of 200 with an adjustment of 0 paid by CARD produces only the first label line.
     * Every other case produces the plain selected state with the festival payment message.
     */
    fun updatePaymentState(payment: Payment, paymentMethod: PaymentMethod, cardDetail: CardDetail) {
        val paymentStateFlow = getPaymentState()
        val basket = cartRepository.basketLiveData.value
        val isPartialWalletEnabled = partialWalletEnabled.value ?: false
        val newState = when {
            payment.isEqual(Payment.UNKNOWN.key) -> {
                SelectPaymentState.SelectPaymentMethod(false)
            }

            else -> {
                val walletBalance = basket?.walletDeduction ?: 0f
                val deductionAmount = basket?.walletAdjustmentAmount ?: 0f
                val showWalletOption = basket?.showWalletOption ?: false
                // A card counts as valid only with a non-zero id, and a null id is treated as 0.
                val isValidCard = payment == Payment.CARD && (cardDetail.id ?: 0) != 0

                if (showWalletOption &&
                    walletBalance > 0f &&
                    payment != Payment.WALLET
                ) {
                    val paymentContext = paymentMethodUseCase.appContext
                    val walletAmountStr = DataBindingUtils.getPriceWithCurrency(
                        paymentContext,
                        walletBalance
                    )
                    val deductionAmountStr = DataBindingUtils.getPriceWithCurrency(
                        paymentContext,
                        deductionAmount
                    )
                    val primaryLabel = paymentContext.getString(
                        R.string.subHeadPartialWalletPayment,
                        walletAmountStr
                    )

                    // The second line, naming the adjustment amount and the method's label, is
                    // added only when the adjustment amount is above zero.
                    val secondaryLabel = if (deductionAmount > 0f) {
                        "\n" + paymentContext.getString(
                            R.string.txt_payment_method,
                            deductionAmountStr,
                            paymentContext.getString(payment.label)
                        )
                    } else ""

                    val combinedText = primaryLabel + secondaryLabel

                    SelectPaymentState.PaymentMethodWithPartialPayment(
                        payment.getLabelText(payment = Payment.find(paymentMethod), detail = cardDetail),
                        combinedText,
                        paymentMethodUseCase.getCardImageRes(isValidCard, cardDetail),
                        isPartialWalletEnabled
                    )
                } else {
                    val paymentMessage = basket?.festivalData?.paymentMessage

                    // Outside the partial-payment case, any stored selected choice is cleared and
                    // saved back, so the repository keeps the method without it.
                    if (!paymentMethod.selectedChoice.isNullOrBlank()) {
                        paymentMethod.selectedChoice = null
                        paymentMethodUseCase.userRepository.setPaymentMethod(paymentMethod)
                    }

                    SelectPaymentState.PaymentMethodSelected(
                        payment.getLabelText(payment = Payment.find(paymentMethod), detail = cardDetail),
                        paymentMethodUseCase.getCardImageRes(isValidCard, cardDetail),
                        paymentMessage
                    )
                }
            }
        }

        // Assigning a StateFlow value emits only when the new state differs from the current one.
        paymentStateFlow.value = newState
    }

    /**
     * viewModelScope runs on the main dispatcher, so the direct value set inside the coroutine
     * happens on the main thread even when the caller is on another thread.
     */
    fun postCartState(state: DiscountState) {
        viewModelScope.launch {
            cartState.value = state
        }
    }

    /**
     * postValue schedules the update on the main thread; if several states are posted before it
     * runs, only the latest reaches observers.
     */
    fun postVoucherState(voucherState: VoucherState) {
        viewModelScope.launch {
            this@CheckoutViewModel.voucherState.postValue(voucherState)
        }
    }

    /**
     * A contact number is required for self pickup or when the user repository requires an
     * alternate number, except for charity Ramadan baskets, which pass. Example: self pickup with
     * no stored alternative number returns false, and a regular delivery with no requirement
     * returns true.
     */
    fun isContactValid(): Boolean {
        val alternateNumberNeeded = isSelfPickup() || userUseCase.isAlternateNumberRequired()
        return when {
            alternateNumberNeeded && isCharityRamadanBasket() -> true
            alternateNumberNeeded -> !getContactNumber().isNullOrEmpty()
            else -> true
        }
    }

    /**
     * Charity Ramadan baskets skip the check. Otherwise address ids -1 and -2 fail, and a null
     * address passes because its id compares as null.
     */
    fun hasValidAddressForCheckout(): Boolean {
        val isCharityRamadan = isCharityRamadanBasket()
        val currentAddress = deliveryDetailsUseCase.userRepository.addressLiveData.value
        return when {
            isCharityRamadan -> true
            currentAddress?.id == -1 -> false
            currentAddress?.id == -2 -> false
            else -> true
        }
    }

    /**
     * Only gift baskets need a time slot. With no basket, isGiftBasket is false, so this returns
     * true.
     */
    fun isGiftTimeSlotValid(): Boolean {
        if (isGiftBasket()) {
            val basket = cartRepository.basketLiveData.value
            if (basket?.giftTimeSlot == null) {
                return false
            }
        }
        return true
    }

    /**
     * Regular deliveries use the number held in phoneNumber; self pickup and gift baskets read the
     * stored alternative number instead.
     */
    fun getContactNumber(): String? {
        return if (!isSelfPickup() && !isGiftBasket()) {
            this.phoneNumber
        } else {
            PreferenceUtils.getAlternativePhoneNumber()
        }
    }

    fun getAddress(): LiveData<Address> {
        return deliveryDetailsUseCase.userRepository.addressLiveData
    }

    fun getSelectedCard(): LiveData<CardDetail> {
        return paymentMethodUseCase.userRepository.cardDetailLiveData
    }

    fun getSelectedPaymentMethod(): LiveData<PaymentMethod> {
        return paymentMethodUseCase.userRepository.paymentMethodLiveData
    }

    val orderInstructions: MutableStateFlow<InstructionsState> get() = orderInstructionsLazy.value

    /**
     * Both this function and the orderInstructions property getter would compile to
     * getOrderInstructions on the JVM, so JvmName renames this one to avoid the clash.
     */
    @JvmName("getOrderInstructionsFunction")
    fun getOrderInstructions(): MutableStateFlow<InstructionsState> {
        return orderInstructionsLazy.value
    }

    /**
     * Reading the lazy value creates the flow on the first call, and every call returns the same
     * instance.
     */
    fun getPaymentState(): MutableStateFlow<SelectPaymentState> {
        return paymentStateLazy.value
    }

    fun isFestivalBasket(): Boolean {
        val basket = cartRepository.basketLiveData.value
        return basket?.partner?.partnerCategory == PartnerCategory.FESTIVAL
    }

    /**
     * A null basket, partner or category anywhere in the chain gives false.
     */
    fun isGiftBasket(): Boolean {
        return cartRepository.basketLiveData.value?.partner?.partnerCategory?.isGift == true
    }

    /**
     * Self pickup is read from the user repository's isInternational flag.
     */
    fun isSelfPickup(): Boolean {
        return deliveryDetailsUseCase.userRepository.isInternational
    }

    fun isPharmaBasket(): Boolean {
        val basket = cartRepository.basketLiveData.value
        return basket?.partner?.partnerCategory == PartnerCategory.PHARMA
    }

    fun isRamadanBasket(): Boolean {
        val basket = cartRepository.basketLiveData.value
        return basket?.partner?.partnerCategory == PartnerCategory.RAMADAN
    }

    /**
     * A basket counts as charity only when it is a Ramadan basket and also carries a non-empty
     * charity slug.
     */
    fun isCharityRamadanBasket(): Boolean {
        return isRamadanBasket() && !cartRepository.basketLiveData.value?.ramadan?.charitySlug.isNullOrEmpty()
    }

    /**
     * Builds the order request and sends it. Starting from the extras, it adds basket, address,
     * contact, instruction, device, pharmacy, tip, CNIC, wallet and Ramadan fields. Without an
     * address or a basket category, the map is replaced by an empty one, and the request is still
     * sent. It then marks loading, logs Begin_Checkout for a basket with lines and sends
     * CheckoutCall in a coroutine, routing the response to the result paths below.
     */
    fun placeOrder(
        payment: Payment,
        category: PartnerCategory?,
        extras: Map<String, Any?>,
        cvv: String?,
    ) {
        // The repository's payment key is what goes out as payment_method; the payment argument
        // only feeds analytics, verification and the result callbacks.
        val paymentKey = userUseCase.userRepository.paymentKey
        var orderDetails = HashMap<String, Any?>(extras)

        val address = userUseCase.userRepository.addressLiveData.value
        if (address == null) {
            orderDetails = HashMap()
        } else {
            val basketCategory = cartRepository.basketLiveData.value?.partner?.partnerCategory
            if (basketCategory != null) {
                // A missing basket id is written into the path as the literal text null.
                orderDetails["basket"] = "/oscarapi/baskets/${cartRepository.basketLiveData.value?.id ?: "null"}/"

                // Charity Ramadan orders carry no shipping_address, although address_id is still
                // sent.
                if (!isCharityRamadanBasket()) {
                    val firstName = address.firstName
                    val lastName = address.lastName
                    val location = address.location
                    val areaName = address.areaName
                    val cityName = address.cityName

                    // Self pickup, a required alternate number or a gift with an entered number use the alternate number
                    val phoneNumber = if (!userUseCase.userRepository.isInternational &&
                        !userUseCase.isAlternateNumberRequired() &&
                        (!partnerCategory.isGift || this.phoneNumber.isNullOrEmpty())
                    ) {
                        // The gift test reads this view model's partnerCategory property, not the
                        // basket's category. Example: a domestic non-gift order with no
                        // alternate-number requirement sends the address's own number.
                        address.phoneNumber
                    } else {
                        // When phoneNumber is null, the stored alternative number is sent with the
                        // literal prefix written here.
                        this.phoneNumber ?: ("+92" + PreferenceUtils.getAlternativePhoneNumber())
                    }

                    orderDetails["shipping_address"] = ShippingAddress(
                        firstName = firstName,
                        lastName = lastName,
                        line1 = location,
                        line2 = areaName,
                        line4 = cityName,
                        phoneNumber = phoneNumber
                    )
                }

                orderDetails["address_id"] = address.id

                val orderInstructions = getOrderInstructions().value.selectedInstruction
                // With no selected instruction, an empty string is sent rather than leaving the
                // key out.
                orderDetails["order_instructions"] = orderInstructions ?: ""
                orderDetails["source"] = "Android-3.19.6 "
                orderDetails["category"] = basketCategory.label.toEnglishLowerCase()
                orderDetails["is_self_pickup"] = isSelfPickup()
                orderDetails["payment_method"] = paymentKey
                orderDetails["location_service_enabled"] = locationUseCase.locationRepository.isLocationServiceEnabled()
                orderDetails["location_permission_granted"] = locationUseCase.locationRepository.hasLocationPermission()

                // device_location is added only when a last position is known, formatted as
                // latitude,longitude.
                val locationLatLng = locationUseCase.locationRepository.lastLatLng
                if (locationLatLng != null) {
                    orderDetails["device_location"] = "${locationLatLng.latitude},${locationLatLng.longitude}"
                }

                // Pharmacy and store baskets send a delivery preference only when there is more
                // than one line (defaulting to partial_delivery). A prescription basket also sends
                // a pharmacist preference (defaulting to contact_me).
                if (basketCategory.isPharmaOrStore) {
                    if ((cartRepository.basketLiveData.value?.linesQuantity ?: 0) > 1) {
                        orderDetails["delivery_preference"] =
                            userUseCase.userRepository.partialDeliveryChoice.value ?: "partial_delivery"
                    }

                    if (cartRepository.basketLiveData.value?.isPrescriptionRequired == true) {
                        orderDetails["prescription_preference"] =
                            userUseCase.userRepository.pharmacistChoice.value ?: "contact_me"
                    }
                }

                // The tip is 0 unless the basket's tip is enabled. Example: a disabled tip with a
                // local tip of 50 sends 0.
                val riderTipAmount =
                    if (cartRepository.basketLiveData.value?.price?.tip?.isEnabled == true) {
                        tipState.value?.riderTip?.amount ?: 0
                    } else 0

                orderDetails["tip"] = riderTipAmount

                // Age-verified baskets always send a cnic field, which is empty when no CNIC is
                // applied.
                if (cartRepository.basketLiveData.value?.isAgeVerificationRequired == true) {
                    orderDetails["cnic"] = (cnicViewState.value as? CnicState.CnicApplied)?.cnic ?: ""

                    // save_cnic is requested when the user has no stored CNIC or the stored one
                    // differs from the one being sent. Example: stored empty and sent 12345 sets
                    // it, while stored 12345 and sent 12345 does not.
                    saveCnic = sessionUseCase.getCurrentUser()?.cnic.isNullOrEmpty() ||
                            sessionUseCase.getCurrentUser()?.cnic != orderDetails["cnic"]

                    if (saveCnic) {
                        orderDetails["save_cnic"] = true
                    }
                }

                if (cvv != null) {
                    orderDetails["cvv_code"] = cvv
                }

                // Defaults to false while the LiveData holds no value.
                orderDetails["is_partial_wallet"] = partialWalletEnabled.value ?: false

                // Ramadan baskets send their category type, or an empty string; only charity
                // baskets add the slug.
                if (isRamadanBasket()) {
                    cartRepository.basketLiveData.value?.ramadan?.let {
                        orderDetails["ramadan_category_type"] = it.ramadanCategoryType ?: ""
                        if (isCharityRamadanBasket()) {
                            orderDetails["charity_slug"] = it.charitySlug ?: ""
                        }
                    }
                }
            } else {
                orderDetails = HashMap()
            }
        }

        // Posted before the coroutine is launched, whatever the map ended up containing.
        checkoutStatus.postValue(Constants.RequestState.LOADING_ORDER_PLACEMENT)
        orderInProgress.postValue(true)
        // Read back from the map, so it is null unless the pharmacy branch added it; it travels on
        // as the order preference.
        val deliveryPreference = orderDetails["delivery_preference"]?.toString()
        val paymentMethodString = payment.key

        // Begin checkout analytics
        val basket = cartRepository.basketLiveData.value
        // Begin_Checkout is logged only for a basket with at least one line.
        if (basket != null && basket.linesQuantity > 0) {
            val vendorId = BasketHelper.getVendorId(basket)
            val vendorName = basket.partner.name
            val products = basket.users.firstOrNull()?.products ?: ""
            val value = basket.price.total.toString()
            val quantity = basket.linesQuantity.toString()
            val discount = BasketDiscountFormatter.getDiscountOffer(basket)
            val companion = Category.Companion
            val basketCategory = BasketCategoryResolver.resolve(basket, companion)
            val city = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).cityName
            val area = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).areaName

            // Products come from the first user only, and Value is sent as a string in this
            // bundle.
            val bundle = PairBundleHelper.create("Vendor_ID", vendorId, "Vendor_Name", vendorName)
            bundle.putString("Category_Name", CategoryBundleHelper.putCategory(companion, basketCategory, bundle, "Category_ID", basketCategory))
            bundle.putString("Products", products)
            bundle.putString("Value", value)
            bundle.putString("Quantity", quantity)
            bundle.putString("Discount_Offer", discount)
            bundle.putString("Area", area)
            bundle.putString("City", city)
            bundle.putString("Payment_Method", paymentMethodString)
            bundle.putString("Order_Preference", deliveryPreference)
            eventManager.logEvent("Begin_Checkout", bundle)
            eventManager.logEvent(companion.getName(basketCategory) + "_Begin_Checkout", bundle)

            val fbBundle = Bundle()
            fbBundle.putString("CONTENT_TYPE", companion.getName(basketCategory))
            fbBundle.putString("CONTENT_ID", vendorId)
            fbBundle.putString("CONTENT", vendorName)
            fbBundle.putString("NUM_ITEMS", quantity)
            fbBundle.putString("PAYMENT_INFO_AVAILABLE", paymentMethodString)
            fbBundle.putString("CURRENCY", "PKR")
            fbBundle.putString("valueToSum", value)
            eventManager.logFacebookEvent("fb_mobile_initiated_checkout", fbBundle)
        }

        // Both flags are captured before the coroutine, so they reflect the basket at send time
        // even if completeCheckout clears it later.
        val isFoodOrder = category?.isFood ?: false
        val isMultiAlgoEnabled = cartRepository.basketLiveData.value?.isMultiAlgoEnabled ?: false

        viewModelScope.launch {
            timerTask = Timer()
            // The refresh task runs once, 5000 ms after scheduling, unless a result path cancels
            // the timer first.
            timerTask.schedule(RefreshTimerTask(this@CheckoutViewModel), 5000L)

            isRamadanBasket()
            // The call runs on the cart repository's IO dispatcher, and the coroutine resumes on
            // the main thread for the direct LiveData writes below.
            val networkResponse = withContext(
                cartRepository.ioDispatcher,
                { @Suppress("UNCHECKED_CAST") CheckoutCall(cartRepository, orderDetails as HashMap<String, Any>)() }
            )

            // Routing: a transport failure goes to postErrorResponse. A successful response with
            // status false shows the server message. With status true, a redirect goes to
            // verification, data goes to onCheckoutSuccess, and no data is treated as FAILURE.
            if (networkResponse.isSuccessful) {
                if (networkResponse.status) {
                    val checkouts = networkResponse.data as List<Checkout>?
                    val primaryCheckout = checkouts?.firstOrNull()

                    // A non-blank redirect URL on the first checkout routes to the verification
                    // event; the order number is asserted non-null and throws if it is absent.
                    if (primaryCheckout != null &&
                        primaryCheckout.redirectUrl?.isNotBlank() == true
                    ) {
                        val number = primaryCheckout.number!!
                        val redirectUrl = primaryCheckout.redirectUrl!!
                        val checkoutVerification = CheckoutVerification(
                            number,
                            redirectUrl,
                            isFoodOrder,
                            isMultiAlgoEnabled,
                            payment,
                            deliveryPreference
                        )
                        verificationResult.value = SingleEvent(checkoutVerification, null)
                    } else if (networkResponse.data != null) {
                        // isFoodOrder and isMultiAlgoEnabled fill onCheckoutSuccess's
                        // showLoadingDialog and isFirstLoad parameters.
                        onCheckoutSuccess(
                            this@CheckoutViewModel,
                            networkResponse.data as List<Checkout>,
                            isFoodOrder,
                            isMultiAlgoEnabled,
                            payment,
                            deliveryPreference
                        )
                    } else {
                        // Status true but no data: the timer is stopped, FAILURE is posted, the
                        // dialog is shown and the error is logged with code 0 and N/A when those
                        // are missing.
                        timerTask.cancel()
                        orderInProgress.postValue(false)
                        checkoutStatus.postValue(Constants.RequestState.FAILURE)
                        showDialog.value = true
                        logErrorEvent(
                            this@CheckoutViewModel,
                            payment.key,
                            deliveryPreference,
                            networkResponse.code ?: 0,
                            networkResponse.message ?: "N/A"
                        )
                    }
                } else {
                    // Status false: the server's message reaches the dialog through a failed
                    // APIResponse under the SUCCESS state, and the error is logged.
                    timerTask.cancel()
                    orderInProgress.postValue(false)
                    checkoutStatus.postValue(Constants.RequestState.SUCCESS)
                    showDialog.value = true
                    apiResponse.value = SingleEvent(
                        APIResponse(
                            networkResponse.status,
                            networkResponse.message ?: ""
                        ),
                        null
                    )
                    logErrorEvent(
                        this@CheckoutViewModel,
                        payment.key,
                        deliveryPreference,
                        networkResponse.code ?: 0,
                        networkResponse.message ?: "N/A"
                    )
                }
            } else {
                // Transport failure: the timer is stopped, then postErrorResponse decides between
                // FAILURE and a message dialog.
                timerTask.cancel()
                orderInProgress.postValue(false)
                postErrorResponse(this@CheckoutViewModel, networkResponse.message)
            }

            // Reset after every outcome so the next placement recomputes it.
            if (saveCnic) saveCnic = false
        }
    }

    /**
     * If the first published checkout's reward asks for the goodie bag, this completes
     * immediately. Otherwise an order number launches LoadReferralLambda with the basket's
     * winnings, or an empty list if there are none. Without an order number it also completes
     * directly.
     */
    fun showGoodieBagOrComplete(
        checkout: Checkout,
        paymentMethod: Payment,
        orderPlacingFrom: String?,
    ) {
        // Reads the published checkouts list rather than the checkout argument; the two refer to
        // the same first checkout when called from onCheckoutSuccess.
        val shouldShowGoodieBag = this.checkouts.value?.firstOrNull()?.reward?.showGoodieBag == true

        if (shouldShowGoodieBag) {
            completeCheckout(checkout, paymentMethod, orderPlacingFrom)
            return
        }
        val orderNumber = checkout.number
        if (orderNumber != null) {
            val basketWinnings = cartRepository.basketLiveData.value?.price?.basketWinnings
            viewModelScope.launch(
                block = LoadReferralLambda(
                    this@CheckoutViewModel,
                    orderNumber,
                    basketWinnings ?: arrayListOf(),
                    checkout,
                    paymentMethod,
                    orderPlacingFrom
                )
            )
            return
        }
        completeCheckout(checkout, paymentMethod, orderPlacingFrom)
    }

    /**
     * Finishes a placed order. It posts SUCCESS and, when a basket exists, logs Complete_Checkout
     * (plain and category-prefixed) plus a Facebook purchase in PKR. It then clears the basket,
     * resets the delivery mode, copies the rating and paw point values and emits ORDER_CREATED
     * with the checkout's presentable text.
     */
    fun completeCheckout(
        checkout: Checkout,
        paymentMethod: Payment,
        orderPlacingFrom: String?,
    ) {
        checkoutStatus.postValue(Constants.RequestState.SUCCESS)

        // Purchase analytics
        val basket = cartRepository.basketLiveData.value
        if (basket != null) {
            val vendorId = BasketHelper.getVendorId(basket)
            val vendorName = basket.partner.name
            val products = basket.usersProducts
            val total = basket.price.total
            val quantity = basket.linesQuantity.toString()
            val discount = BasketDiscountFormatter.getDiscountOffer(basket)
            val voucherCode = basket.vouchers.firstOrNull()?.code
            val orderId = checkout.number ?: ""
            val companion = Category.Companion
            val category = BasketCategoryResolver.resolve(basket, companion)
            val deliveryCost = basket.deliveryFee.fee.toString()
            val deliveryMode = deliveryMethod.value ?: "Dravano"
            val paymentKey = paymentMethod.key
            val tip = basket.price.tip
            // The logged tip is 0 unless a tip is present and enabled. Example: an enabled tip of
            // 100 logs 100, and the same tip disabled logs 0.
            val tipAmount = if (tip != null) {
                tip.amount.takeIf { tip.isEnabled } ?: 0
            } else 0
            val city = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).cityName
            val area = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).areaName

            val bundle = VendorBundleHelper.create("Vendor_ID", vendorId)
            bundle.putString("Vendor_Name", vendorName ?: "")
            bundle.putString("Category_Name", CategoryBundleHelper.putCategory(companion, category, bundle, "Category_ID", category))
            bundle.putString("Products", products)
            bundle.putString("Quantity", quantity)
            bundle.putString("Discount_Offer", discount)
            bundle.putString("Voucher_Code", voucherCode)
            bundle.putString("Order_ID", orderId)
            bundle.putString("Delivery_Cost", deliveryCost)
            bundle.putString("Delivery_Mode", deliveryMode)
            bundle.putString("Source_Page", "Checkout")
            bundle.putString("Area", area)
            bundle.putString("City", city)
            bundle.putInt("Value", total)
            bundle.putString("Payment_Method", paymentKey)
            bundle.putString("Order_Preference", orderPlacingFrom)
            bundle.putInt("Tip", tipAmount)
            eventManager.logEvent("Complete_Checkout", bundle)
            eventManager.logEvent(companion.getName(category) + "_Complete_Checkout", bundle)

            val fbBundle = Bundle()
            fbBundle.putString("NUM_ITEMS", quantity)
            fbBundle.putString("CONTENT_TYPE", companion.getName(category))
            fbBundle.putString("CONTENT_ID", vendorId)
            fbBundle.putString("CONTENT", vendorName)
            fbBundle.putString("CURRENCY", "PKR")
            eventManager.getFacebookLogger().logPurchase(
                BigDecimal.valueOf(total.toDouble()),
                Currency.getInstance("PKR"),
                fbBundle
            )
        }

        // Cleared only after the analytics above have read the basket; afterwards the basket
        // checks such as isRamadanBasket return false.
        cartRepository.basketLiveData.value = null
        deliveryMethod.value = "Dravano"
        showRatingPopup = checkout.ratingPopup ?: false
        pawPoints = checkout.pawPoints.toLong()

        val response = SimpleAPIResponse(Constant.StatusMessageType.ORDER_CREATED, true, checkout.getPresentableValue())
        completeCheckoutResponse.value = SingleEvent(response, null)
    }

    /**
     * Saves the tip for later orders only when a tip is present and marked to be saved; any other
     * input, including null, clears the stored tip.
     */
    fun applyTipSelection(riderTip: LocalRiderTip?) {
        if (riderTip?.riderTip != null && riderTip.isSaveForNextOrder) {
            riderTipsRepository.saveTip(riderTip)
        } else {
            riderTipsRepository.clearTip()
        }
    }

    /**
     * The flag is set first so that updatePaymentState reads the new value when it builds the
     * state.
     */
    fun setWalletAndUpdatePayment(
        isPartialWallet: Boolean,
        payment: Payment,
        paymentMethod: PaymentMethod,
        cardDetail: CardDetail,
    ) {
        partialWalletEnabled.value = isPartialWallet
        updatePaymentState(payment, paymentMethod, cardDetail)
    }

    /**
     * Refetches the basket only when the new amount differs from tipState's. Example: 50 to 50
     * skips the fetch, while 50 to null triggers one with a null amount. The stored tip is saved
     * or cleared in either case.
     */
    fun onTipChanged(riderTip: LocalRiderTip?) {
        val newTipAmount = riderTip?.riderTip?.amount
        val existingTipAmount = tipState.value?.riderTip?.amount

        if (newTipAmount != existingTipAmount) {
            viewModelScope.launch(block = { BasketFetchCoroutine(this@CheckoutViewModel, newTipAmount).run() })
        }

        applyTipSelection(riderTip)
    }

    /** Loads the user's vouchers into vouchersData and the voucher state (LoadVouchersLambda). */
    fun loadVouchers() {
        viewModelScope.launch { LoadVouchersLambda(this@CheckoutViewModel).invoke(this) }
    }

    /** Places the order for [payment] once the pantry cart check passes (ProcessPaymentLambda). */
    fun processPayment(payment: Payment, extras: Map<String, Any?>) {
        viewModelScope.launch { ProcessPaymentLambda(this@CheckoutViewModel, payment, extras).invoke(this) }
    }

    /**
     * Same pattern as postVoucherState: postValue from the main-dispatched coroutine, so only the
     * latest of several quick posts reaches observers.
     */
    fun postCnicViewState(cnicViewState: CnicState) {
        viewModelScope.launch {
            this@CheckoutViewModel.cnicViewState.postValue(cnicViewState)
        }
    }
}
