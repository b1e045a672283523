/*
 * One Observer implementation serves twenty-eight hosts. Each public constructor stores its host
 * with a fixed integer kind. onChanged switches on that kind, casts the host and the emitted value
 * back to the types that kind expects, and updates that host's views or view model. Most branches
 * render data such as paged lists, order tracking, receipts, baskets and store info; others react
 * to loading states or one-off events by showing dialogs or toasts, navigating, or finishing the
 * screen. On the tracking map the rider marker is moved by posting RiderMarkerAnimation, which
 * reposts itself on the fragment's main handler each frame until its duration ends.
 */
package app.dispatch

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.analytics.EventsManager
import app.auth.StartupViewModel
import app.binding.view.SpacingItemDecoration
import app.bottomsheet.options.AlertDialogFragment
import app.cardinput.ClickDispatcher
import app.checkout.state.ReceiptCharge
import app.dravano.clickhandler.ChargeViewType
import app.dravano.extensions.capitalizeFirst
import app.dravano.extensions.toEnglishLowerCase
import app.ui.partners.PartnerListFragment as FavouritesListFragment
import app.dravano.extensions.putPartnerCategory
import app.dravano.extensions.replaceFragment
import app.dravano.extensions.setEmptyIfEmpty
import app.dravano.extensions.setPriceText
import app.dravano.verification.CardTransactionsFragment
import app.databinding.OrderTrackingBinding4
import app.dialog2.OnboardingInputFragment
import app.discount.VoucherListFragment
import app.food.ui.PartnerListFragment
import app.food.ui.PagedPartnerListFragment
import app.menu.PartnerBaseActivity
import app.menu.ProductDetailSheet
import app.menu.RestaurantMapFragment
import app.menu.RestaurantPageFragment
import app.menu.ActionClickListener as MenuActionClickListener
import app.order.adapter.ChargesAdapter
import app.order.adapter.OrderListAdapter
import app.prescription.PrescriptionUploadFragment
import app.prescription.UploadClickListener
import app.ramadan.widgets.CalendarWebViewClient
import app.ramadan.widgets.OrderStatusFragment as RamadanOrderFragment
import rating.fragment.RatingFeedbackFragment
import app.referral.LiveEventPoster
import app.search2.SuggestionsAdapter
import app.store.ui.PartnerDaySlotAdapter as DaySlotAdapter
import app.store.ui.StoreItemSelectionSheet
import app.ui.adapters.BrandPositionAdapter
import app.viewmodel.WalletTopUpFragment
import app.viewmodel2.SingleEvent
import app.xoom.checkout.ActionClickListener
import app.xoom.checkout.XoomPlansFragment
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.data.bo.LiveOrder
import com.app.dravano.data.bo.Order
import com.app.dravano.data.enums.OrderState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.models.OrderTracking
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.homeScreen.VouchersData
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.partner.PartnerInfo
import com.app.dravano.v2.models.ramadan.response.CalendarPdfResponse
import com.app.dravano.v2.ui.ramadan.fragment.CalendarFragment
import com.app.dravano.v2.ui.ramadan.fragment.CalendarWebChromeClient
import com.app.dravano.v2.ui.ramadan.fragment.RationBundlesFragment
import com.app.dravano.v2.ui.store.StorePageActivity
import com.app.dravano.v2.ui.store.fragment.StoreSearchSuggestionsFragment
import com.app.dravano.v2.ui.store.fragment.TopBrandsFragment
import com.app.dravano.v2.ui.wallet.WalletActivity
import com.app.dravano.v2.ui.xoom.XoomActivity
import com.app.dravano.v2.widget.ScreenInfo
import java.util.ArrayList

// One observer shared by many screens; [kind] selects which screen's handler runs.
class ObserverDispatcher private constructor(
    val kind: Int,
    val owner: Any
) : Observer<Any?> {

    /**
     * The primary constructor is private, so kind can only be set through these overloads.
     * Overload resolution by the argument's static type ties each kind to one host class, and that
     * pairing is what makes the casts of owner in onChanged hold. The numbers do not follow
     * declaration order; for example, CartFragment is 4 while OrderRatingFragment is 1.
     */
    constructor(host: ActiveOrdersFragment) : this(0, host)

    constructor(host: CartFragment) : this(4, host)

    constructor(host: OrderRatingFragment) : this(1, host)

    constructor(host: TrackingMapFragment) : this(2, host)

    constructor(host: OrderContainerFragment) : this(3, host)

    constructor(host: StartupViewModel) : this(22, host)

    constructor(host: PartnerListFragment) : this(5, host)

    constructor(host: PagedPartnerListFragment) : this(6, host)

    /**
     * PartnerListFragment from app.ui.partners is imported under the alias FavouritesListFragment
     * to keep it apart from the food PartnerListFragment at kind 5; it gets kind 27.
     */
    constructor(host: FavouritesListFragment) : this(27, host)

    constructor(host: WalletTopUpFragment) : this(23, host)

    constructor(host: CalendarFragment) : this(9, host)

    constructor(host: RationBundlesFragment) : this(11, host)

    constructor(host: StorePageActivity) : this(19, host)

    constructor(host: StoreSearchSuggestionsFragment) : this(20, host)

    constructor(host: TopBrandsFragment) : this(21, host)

    constructor(host: XoomActivity) : this(24, host)

    /**
     * Kind 26 has no branch of its own in onChanged, so emissions for ScreenInfo fall to the final
     * else branch.
     */
    constructor(host: ScreenInfo) : this(26, host)

    constructor(host: CardTransactionsFragment) : this(7, host)

    constructor(host: XoomPlansFragment) : this(25, host)

    constructor(host: PrescriptionUploadFragment) : this(8, host)

    constructor(host: RamadanOrderFragment) : this(10, host)

    constructor(host: RatingFeedbackFragment) : this(12, host)

    constructor(host: RestaurantMapFragment) : this(13, host)

    constructor(host: PartnerBaseActivity) : this(14, host)

    constructor(host: ProductDetailSheet) : this(15, host)

    constructor(host: RestaurantPageFragment) : this(16, host)

    constructor(host: OnboardingInputFragment) : this(17, host)

    constructor(host: StoreItemSelectionSheet) : this(18, host)

    /**
     * Each branch trusts that the emission has the type it casts to, and a wrong type throws
     * ClassCastException. Branches that cast to a non-null type (kinds 0, 5, 6, 7, 11, 12, 17 to
     * 21 and the else branch) also throw on a null emission; the nullable ones handle null in
     * their own way, as noted per branch.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val host = owner as ActiveOrdersFragment
                val data = value as androidx.paging.PagedList<Order>
                host.orderAdapter.submitList(data)
            }
            1 -> {
                val host = owner as OrderRatingFragment
                // A null order leaves the tracking view as it was; otherwise the order is bound
                // together with the fragment's order view model.
                val order = value as Order?
                order?.let { host.binding.trackingView.bindOrder(it, host.orderViewModel) }
            }
            2 -> {
                val host = owner as TrackingMapFragment
                // A null tracking update changes nothing, not even the rider panel.
                val orderTracking = value as OrderTracking?
                if (orderTracking != null) {
                    host.binding.include.orderTrackingView.updateTracking(orderTracking)
                    // Set only when a rider is present; while it stays false (no rider, or the
                    // update isn't a LiveOrder) the rider info panel is hidden at the end.
                    var markerAdded = false
                    if (orderTracking is LiveOrder) {
                        if (orderTracking.pickUpLocation != null) {
                            // The pickup pin is titled with the partner name from the view model's
                            // current order, falling back to a placeholder string when the order,
                            // its partner or the name is missing.
                            val partnerName = host.viewModel.orderLiveData.value?.partner?.name
                                ?: host.getString(R.string.order_store_placeholder)
                            host.addMarker(partnerName, orderTracking.pickUpLocation.getLatLong(), R.drawable.location_icon_style_1, false)
                        }
                        if (orderTracking.customerLocation != null) {
                            val viewModel = host.viewModel
                            // The customer pin uses the signed-in user's full name, or a fixed
                            // resource string when there is no user or no name.
                            val customerName = viewModel.sessionRepository.getUser()?.getUserFullName()
                                ?: viewModel.resources.getString(2131952774)
                            host.addMarker(customerName, orderTracking.customerLocation.getLatLong(), R.drawable.sprite_location, false)
                        }
                        val rider = orderTracking.rider
                        if (rider != null) {
                            // The rider marker is recognised by its "Rider" tag among
                            // host.markers. None found means this is the first rider update: the
                            // rider panel is shown, its contact button wired with the rider, and a
                            // marker created. Otherwise the existing marker is renamed and moved.
                            val riderMarker = host.markers.find { it.tag == "Rider" }
                            if (riderMarker == null) {
                                host.binding.include.riderInfoLayout.root.visibility = View.VISIBLE
                                host.binding.include.riderInfoLayout.tvRiderName.text = rider.displayName
                                host.binding.include.riderInfoLayout.llContactRider.setOnClickListener(ClickDispatcher(rider))
                                host.addMarker(rider.displayName, rider.latLong, R.drawable.sprite_bike, true)
                            } else {
                                riderMarker.title = rider.displayName
                                val latLng = rider.latLong
                                if (latLng != null) {
                                    // Uptime at the start of the move; RiderMarkerAnimation
                                    // measures elapsed time against this value.
                                    val snappedPos = SystemClock.uptimeMillis()
                                    // Without a map or a projection no animation is posted, and
                                    // the marker keeps its old position.
                                    host.map?.projection?.let { p ->
                                        val startPoint = p.toScreenLocation(riderMarker.position)
                                        // Converting the marker position to integer screen pixels
                                        // and back gives a start point snapped to a pixel. The
                                        // animation runs linearly from there to the new rider
                                        // position over the platform's long animation time, and
                                        // passes false so the marker stays visible at the end.
                                        val startLatLng = p.fromScreenLocation(startPoint)
                                        host.mainHandler.post(RiderMarkerAnimation(snappedPos, LinearInterpolator(), host.resources.getInteger(android.R.integer.config_longAnimTime).toLong(), latLng, startLatLng, riderMarker, host, false))
                                    }
                                }
                                // The posted animation runs later on the handler, so this check
                                // uses the marker's position before the move. When that position
                                // lies outside the map's visible region, zoomToMarker is called
                                // for the marker.
                                val bounds = riderMarker.position
                                if (bounds != null) {
                                    val p2 = host.map?.projection
                                    val vr = p2?.visibleRegion
                                    val latLngBounds = vr?.latLngBounds
                                    if (host.map != null && p2 != null && vr != null && latLngBounds != null && !latLngBounds.contains(bounds)) {
                                        host.zoomToMarker(riderMarker)
                                    }
                                }
                            }
                            markerAdded = true
                        }
                    }
                    if (!markerAdded) {
                        host.binding.include.riderInfoLayout.root.visibility = View.GONE
                    }
                }
            }
            3 -> {
                val host = owner as OrderContainerFragment
                // Works like kind 1, but feeds a tracking update rather than an order into the
                // container's tracking view; null is ignored.
                val orderTracking = value as OrderTracking?
                orderTracking?.let { host.binding.trackingView.updateTracking(it) }
            }
            4 -> {
                val host = owner as CartFragment
                // Only EMPTY reacts. An orderType of "history" gets the empty-orders message and
                // any other value gets the empty-cart message, both with the same order-now button
                // text and a fixed resource id.
                val loadingState = value as Constants.LoadingState?
                if (loadingState == Constants.LoadingState.EMPTY) {
                    host.mBinding.screenInfo.showButtonMessage(
                        if (host.orderType == "history") host.getString(R.string.msg_empty_state_order) else host.getString(R.string.msg_empty_cart),
                        host.getString(R.string.order_now_text),
                        2131099690
                    )
                }
            }
            5 -> {
                val host = owner as PartnerListFragment
                val data = value as androidx.paging.PagedList<com.app.dravano.v2.models.food.BasePartner>
                // The list is handed to setEmptyIfEmpty on the view model's state before the
                // adapter receives it, so both see the same page.
                host.viewModel.state.setEmptyIfEmpty(data)
                host.adapter.submitList(data)
            }
            6 -> {
                val host = owner as PagedPartnerListFragment
                val data = value as androidx.paging.PagedList<com.app.dravano.v2.models.food.BasePartner>
                // Same flow as kind 5, but the check goes to the fragment's own configLiveData and
                // the list to partnerAdapter.
                host.configLiveData.setEmptyIfEmpty(data)
                host.partnerAdapter.submitList(data)
            }
            7 -> {
                val host = owner as CardTransactionsFragment
                // Acts only on true while both companion flags of CardTransactionsFragment are
                // set; those flags are shared by every instance of the fragment.
                val refreshList = value as Boolean
                if (refreshList && CardTransactionsFragment.isEmptyCardFlow && CardTransactionsFragment.isInstanceActive) {
                    // Cleared first so that a repeated true emission does not rerun the
                    // save-and-finish steps.
                    CardTransactionsFragment.isEmptyCardFlow = false
                    // Only the first card of the payment view model is stored, both in the
                    // UserRepository singleton (created on first use) and in preferences; with no
                    // cards this step is skipped.
                    host.paymentViewModel.cards.firstOrNull()?.also { card ->
                        val repository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
                        repository.setCard(card)
                        PreferenceUtils.saveCard(card)
                    }
                    (host.arguments?.getParcelable("PAYMENT_METHOD") as? PaymentMethod)?.also { method ->
                        val repository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
                        // The payment method comes from the PAYMENT_METHOD argument; when it is
                        // absent or of another type, no method is saved and no event is tracked.
                        repository.setPaymentMethod(method)
                        // Tracking requires EventsManager.instance to be set already; otherwise
                        // this throws IllegalStateException after the method has been saved.
                        val eventsManager = EventsManager.instance
                            ?: throw IllegalStateException("EventsManager must be initialized on app start")
                        eventsManager.trackPaymentMethodEdited(method.methodName)
                    }
                    // The flag is then cleared and the hosting activity finished, even when no
                    // card or method was found.
                    CardTransactionsFragment.isInstanceActive = false
                    host.activity?.finish()
                }
            }
            8 -> {
                val host = owner as PrescriptionUploadFragment
                // Only SUCCESS and ERROR act; other states and null are ignored.
                val it = value as Constants.LoadingState?
                when (it) {
                    Constants.LoadingState.SUCCESS -> {
                        host.parent?.dismissLoading()
                        host.binding.screenInfo.setClickListener(UploadClickListener(host, 1))
                        // The success texts with the reference number are filled only after the
                        // first load and only when a reference number exists. The click listener
                        // and the status resets run on every SUCCESS.
                        if (!host.getViewModel().isFirstLoad) {
                            host.getViewModel().orderReferenceNumber?.let {
                                host.binding.screenInfo.apply {
                                    textSuccess = host.getString(2131953132)
                                    errorText = host.getString(R.string.text_success_reference_number)
                                    textOrderNumber = it
                                }
                            }
                        }
                        // After a success, uploadStatus moves to COMPLETED and submitStatus back
                        // to NONE. setValue must run on the main thread, which is where LiveData
                        // delivers to observers.
                        host.getViewModel().uploadStatus.setValue(Constants.LoadingState.COMPLETED)
                        host.getViewModel().submitStatus.setValue(Constants.LoadingState.NONE)
                    }
                    Constants.LoadingState.ERROR -> {
                        Toast.makeText(host.context, host.getString(R.string.msg_default_error), Toast.LENGTH_SHORT).show()
                        // On error the submit button is made clickable and enabled again and
                        // submitStatus is reset, so another submit can be made.
                        host.binding.button.isClickable = true
                        host.binding.button.isEnabled = true
                        host.getViewModel().submitStatus.setValue(Constants.LoadingState.NONE)
                    }
                    else -> {}
                }
            }
            9 -> {
                val host = owner as CalendarFragment
                val response = value as CalendarPdfResponse?
                response?.let {
                    // A null file becomes an empty string.
                    host.calendarPdfUrl = it.file ?: ""
                    host.mBinding.webView.apply {
                        invalidate()
                        clearCache(true)
                        clearHistory()
                        settings.javaScriptEnabled = true
                        // The PDF address is URI-encoded with ':' and '/' left as they are, then
                        // passed as the url parameter of an embedded online document viewer. The
                        // WebView's cache and history are cleared and JavaScript is enabled before
                        // loading. The clients are assigned right after loadUrl is called.
                        loadUrl("https://docs.google.com/viewer?embedded=true&url=${android.net.Uri.encode(host.calendarPdfUrl, ":/")}")
                        webViewClient = CalendarWebViewClient(host)
                        webChromeClient = CalendarWebChromeClient(host)
                    }
                }
            }
            10 -> {
                val host = owner as RamadanOrderFragment
                val order = value as Order?
                order?.let {
                    // The item list is replaced rather than appended to; null orderLines give an
                    // empty list.
                    host.itemsAdapter.items.clear()
                    host.itemsAdapter.addItems(it.orderLines ?: emptyList())
                    // The header is chosen by the category of the view model's current order, not
                    // by the emitted order. Ration bundles and Ramadan share an image, but Ramadan
                    // shows a fixed title instead of the partner name.
                    when (host.viewModel.orderLiveData.value?.partner?.partnerCategory) {
                        PartnerCategory.RATION_BUNDLE -> {
                            (host.binding as OrderTrackingBinding4).partnerNameTv.text = it.partner?.name ?: ""
                            (host.binding as OrderTrackingBinding4).partnerImage.setImageResource(R.drawable.ramadan)
                        }
                        PartnerCategory.RAMADAN -> {
                            (host.binding as OrderTrackingBinding4).partnerNameTv.text = host.getString(R.string.title_drawer_ramadan_order_tracking)
                            (host.binding as OrderTrackingBinding4).partnerImage.setImageResource(R.drawable.ramadan)
                        }
                        PartnerCategory.GROCERY -> {
                            (host.binding as OrderTrackingBinding4).partnerNameTv.apply {
                                text = it.partner?.name ?: ""
                                (host.binding as OrderTrackingBinding4).partnerImage.setImageResource(R.drawable.groceries)
                            }
                        }
                        else -> {
                            (host.binding as OrderTrackingBinding4).partnerNameTv.apply {
                                text = it.partner?.name ?: ""
                                (host.binding as OrderTrackingBinding4).partnerImage.setImageResource(R.drawable.shopping_bag)
                            }
                        }
                    }
                    (host.binding as OrderTrackingBinding4).orderStatusTv.text = when (host.viewModel.orderLiveData.value?.partner?.partnerCategory) {
                        // Ration bundle, Ramadan and grocery orders use the Ramadan status text;
                        // other categories use the food status text. A null state counts as
                        // INVALID.
                        PartnerCategory.RATION_BUNDLE, PartnerCategory.RAMADAN, PartnerCategory.GROCERY -> OrderState.getRamadanStatus(it.orderState ?: OrderState.INVALID)
                        else -> OrderState.getFoodOrderStatus(host.requireContext(), it.orderState ?: OrderState.INVALID)
                    }
                    (host.binding as OrderTrackingBinding4).etaText.text = OrderState.getSummary(host.requireContext(), it, it.orderState ?: OrderState.INVALID)
                    (host.binding as OrderTrackingBinding4).orderNumberTv.text = it.orderNumber
                    (host.binding as OrderTrackingBinding4).tipView.setPriceText(it.order.tip?.toFloat() ?: 0.0f)
                    (host.binding as OrderTrackingBinding4).totalAmountView.setPriceText(it.order.grandTotalInclusiveTax)
                    (host.binding as OrderTrackingBinding4).walletBalanceView.setPriceText(it.order.payableAmount?.toFloat() ?: 0.0f)
                    (host.binding as OrderTrackingBinding4).walletBalanceGroup.visibility = if ((it.order.payableAmount?.toFloat() ?: 0.0f) > 0.0f) View.VISIBLE else View.GONE
                    (host.binding as OrderTrackingBinding4).cashback.text = it.order.cashbackMessage ?: ""
                    (host.binding as OrderTrackingBinding4).cashback.visibility = if (it.order.cashbackMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
                    (host.binding as OrderTrackingBinding4).walletLayout.root.visibility = if ((it.walletDeductionAmount?.toFloat() ?: 0.0f) > 0.0f) View.VISIBLE else View.GONE
                    (host.binding as OrderTrackingBinding4).walletLayout.walletDeductionTv.setPriceText(it.walletDeductionAmount?.toFloat() ?: 0.0f)
                    (host.binding as OrderTrackingBinding4).paymentMethodLayout.root.visibility = if ((it.amountPaidViaPaymentMethod?.toFloat() ?: 0.0f) > 0.0f) View.VISIBLE else View.GONE
                    // The payment method name and amount are filled only when the layout was just
                    // made visible, that is, when the amount paid via payment method is above
                    // zero; a null amount counts as 0.
                    if ((host.binding as OrderTrackingBinding4).paymentMethodLayout.root.visibility == View.VISIBLE) {
                        (host.binding as OrderTrackingBinding4).paymentMethodLayout.paymentMethodTv.text = it.paymentMethod
                        (host.binding as OrderTrackingBinding4).paymentMethodLayout.walletDeductionTv.setPriceText(it.amountPaidViaPaymentMethod?.toFloat() ?: 0.0f)
                    }
                    // The contact panel opens for food orders still PENDING or PROCESSING that
                    // have a partner, showing the partner's name with a contact click bound to the
                    // whole order. A food order in those states without a partner leaves the panel
                    // as it was. Any other order hides the inner riderInfoLayout view.
                    if (it.partnerCategory?.isFood == true && (it.orderState == OrderState.PENDING || it.orderState == OrderState.PROCESSING)) {
                        if (it.partner != null) {
                            (host.binding as OrderTrackingBinding4).riderInfoLayout.root.visibility = View.VISIBLE
                            (host.binding as OrderTrackingBinding4).riderInfoLayout.tvRiderName.text = it.partner.name
                            (host.binding as OrderTrackingBinding4).riderInfoLayout.llContactRider.setOnClickListener(ClickDispatcher(it))
                        }
                    } else {
                        (host.binding as OrderTrackingBinding4).riderInfoLayout.riderInfoLayout.visibility = View.GONE
                    }
                    val chargesList = (host.binding as OrderTrackingBinding4).rvCharges
                    // The spacing decoration is added only if none is present yet, so repeated
                    // emissions don't stack extra spacing between charge rows.
                    if ((0 until chargesList.itemDecorationCount).none { idx -> chargesList.getItemDecorationAt(idx) is SpacingItemDecoration }) {
                        chargesList.addItemDecoration(SpacingItemDecoration(0, 1))
                    }
                    (host.binding as OrderTrackingBinding4).rvCharges.visibility = View.VISIBLE
                    // Rows go in this order: subtotal, delivery, sales tax, surplus charges, tip,
                    // discount. Amounts are truncated by toInt, so 99.9 shows as 99.
                    val receiptCharges = ArrayList<ReceiptCharge>()
                    receiptCharges.add(ReceiptCharge(host.getString(R.string.label_sub_total), it.order.subTotalExclusiveTax.toInt()))
                    // The delivery discount is the before-discount fee minus the charged fee, or 0
                    // when both are 0. For example, 150 before and 100 charged gives 50; a null
                    // fee counts as 0.
                    val discountedDelivery = if (it.order.deliveryCharges?.toInt() == 0 && it.order.deliveryChargesBeforeDiscount?.toInt() == 0) (it.order.deliveryChargesBeforeDiscount?.toInt() ?: 0) else (it.order.deliveryChargesBeforeDiscount?.toInt() ?: 0) - (it.order.deliveryCharges?.toInt() ?: 0)
                    var viewType = ChargeViewType.PRICE_ONLY.ordinal
                    // Both fees 0 gives DISCOUNT_ONLY. A nonzero before-discount fee with a
                    // positive discount gives DISCOUNTED_PRICE. Anything else is PRICE_ONLY; for
                    // example, 100 before and 100 charged gives a discount of 0 and PRICE_ONLY.
                    if (it.order.deliveryCharges?.toInt() == 0 && it.order.deliveryChargesBeforeDiscount?.toInt() == 0) viewType = ChargeViewType.DISCOUNT_ONLY.ordinal else if (it.order.deliveryChargesBeforeDiscount?.toInt() != 0 && discountedDelivery > 0) viewType = ChargeViewType.DISCOUNTED_PRICE.ordinal
                    // The third argument carries the before-discount fee only when it is non-null
                    // and differs from the charged fee, else 0. With 150 and 100, the row gets 100
                    // and 150.
                    receiptCharges.add(ReceiptCharge(host.getString(R.string.delivery_fee), it.order.deliveryCharges?.toInt() ?: 0, if (it.order.deliveryCharges?.toInt() != it.order.deliveryChargesBeforeDiscount?.toInt() && it.order.deliveryChargesBeforeDiscount != null) it.order.deliveryChargesBeforeDiscount.toInt() else 0, viewType))
                    // The sales tax row is added only when the truncated tax is positive, so a tax
                    // of 0.5 gets no row.
                    if (it.order.salesTax.toInt() > 0) receiptCharges.add(ReceiptCharge(host.getString(R.string.sales_tax), it.order.salesTax.toInt()))
                    it.order.surplusCharges?.let { surplusCharges -> if (surplusCharges.isNotEmpty()) {
                        val surplusArray = it.order.surplusCharges!!
                        // Only surplus charges above zero get a row, always in PRICE_ONLY style,
                        // and each such charge needs a non-null chargeName.
                        for (surplus in surplusArray) if (surplus.chargeAmount > 0.0f) receiptCharges.add(ReceiptCharge(surplus.chargeName!!, surplus.chargeAmount.toInt(), viewType = ChargeViewType.PRICE_ONLY.ordinal))
                    }}
                    // The tip row appears only for a tip above zero.
                    if (it.order.tip != null && it.order.tip > 0.0f) receiptCharges.add(ReceiptCharge(host.getString(R.string.label_rider_tip), it.order.tip.toInt()))
                    // The discount row carries its amount in discount with DISCOUNT_ONLY style,
                    // and appears only when the truncated total discount is positive.
                    if ((it.order.totalDiscount?.toInt() ?: 0) > 0) receiptCharges.add(ReceiptCharge(host.getString(R.string.discount), viewType = ChargeViewType.DISCOUNT_ONLY.ordinal, discount = it.order.totalDiscount?.toInt() ?: 0))
                    (host.binding as OrderTrackingBinding4).rvCharges.adapter = ChargesAdapter(receiptCharges)
                }
            }
            11 -> {
                val host = owner as RationBundlesFragment
                val response = value as Basket
                // Continue is shown only for a non-empty Ramadan basket that matches the view
                // model's selection, and only then is the price updated to the basket total. Any
                // other basket hides Continue and leaves the old price text.
                if (response.partner.partnerCategory == PartnerCategory.RAMADAN && !response.isBasketEmpty && host.viewModel.isBasketMatchingSelection()) {
                    host.mBinding.tvPrice.text = DataBindingUtils.getPriceWithCurrency(host.requireContext(), response.price.total.toFloat())
                    host.updateContinueVisibility(true)
                } else host.updateContinueVisibility(false)
            }
            12 -> {
                val host = owner as RatingFeedbackFragment
                val errorMsgEvent = value as SingleEvent<*>
                // Only a non-null string returned by getContentIfNotHandled shows the dialog;
                // otherwise nothing happens.
                val message = errorMsgEvent.getContentIfNotHandled() as String?
                if (message != null) {
                    val positiveButton = host.getString(2131952761)
                    val dialog = AlertDialogFragment()
                    val bundle = Bundle()
                    // Only the message and the positive button are set; the title and the negative
                    // and neutral buttons are null. The dialog is cancelable, has no close button,
                    // and is shown without a tag.
                    bundle.putString("ARG_TITLE", null)
                    bundle.putString("ARG_MESSAGE", message)
                    bundle.putString("ARG_POSITIVE_BUTTON", positiveButton)
                    bundle.putString("ARG_NEGATIVE_BUTTON", null)
                    bundle.putString("ARG_NEUTRAL_BUTTON", null)
                    bundle.putBoolean("ARG_CANCELABLE", true)
                    bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                    dialog.arguments = bundle
                    dialog.show(host.parentFragmentManager, null)
                }
            }
            13 -> {
                val host = owner as RestaurantMapFragment
                val state = value as Constants.LoadingState?
                if (host.applyRequested) {
                    when(state) {
                        // postValue delivers asynchronously on the main thread, so
                        // partnerInfoState observers see the change after this callback returns.
                        Constants.LoadingState.LOADING -> host.viewModel.partnerInfoState.postValue(Constants.LoadingState.LOADING)
                        Constants.LoadingState.SUCCESS -> {
                            host.viewModel.partnerInfoState.postValue(Constants.LoadingState.SUCCESS)
                            // The branch is switched and its page shown only when a branch code
                            // was selected.
                            if (!host.selectedBranchCode.isNullOrEmpty()) {
                                host.viewModel.vendorCode = host.selectedBranchCode
                                host.viewModel.openPartnerPage()
                            }
                        }
                        // ERROR and every other state, including null, still post SUCCESS to end
                        // the loading state, then show a toast: the not-serviceable message for
                        // ERROR and a generic error otherwise.
                        Constants.LoadingState.ERROR -> {
                            host.viewModel.partnerInfoState.postValue(Constants.LoadingState.SUCCESS)
                            Toast.makeText(host.context, host.getString(R.string.msg_region_not_servicable), Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            host.viewModel.partnerInfoState.postValue(Constants.LoadingState.SUCCESS)
                            Toast.makeText(host.context, host.getString(R.string.error_label_message), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            14 -> {
                val host = owner as PartnerBaseActivity
                val result = value as Boolean?
                host.setResult(Activity.RESULT_OK, android.content.Intent())
                host.finish()
            }
            15 -> {
                val host = owner as ProductDetailSheet
                val q = value as Boolean?
                host.viewModel.restaurantItemLiveData.value?.let { host.updateXoomVisibility(it) }
            }
            16 -> {
                val host = owner as RestaurantPageFragment
                val basket = value as Basket?
                if (basket == null || basket.isBasketEmpty || basket.partner.partnerCategory?.isFood == false) host.binding.viewCartButton.visibility = View.GONE else {
                    host.binding.viewCartButton.apply {
                        visibility = View.VISIBLE
                        setPrice(basket.price.total)
                        setItemCount(basket.linesQuantity)
                        setOnClickListener(MenuActionClickListener(host, MenuActionClickListener.Action.REFRESH_CART))
                    }
                    // The cart count goes to the user repository, and the bottom sheet is
                    // refreshed when there is one; both happen only when the button is shown.
                    host.viewModel.userRepository.setCartCount(basket.linesQuantity)
                    host.bottomSheet?.notifyDataSetChanged()
                }
            }
            17 -> {
                val host = owner as OnboardingInputFragment
                val voucher = value as VouchersData
                // Any emission opens the voucher list in voucher-using mode inside this fragment's
                // container.
                val fragment: Fragment = VoucherListFragment()
                val bundle = Bundle()
                bundle.putBoolean("IS_TO_USE_VOUCHER", true)
                fragment.arguments = bundle
                host.replaceFragment(fragment, host.binding.fragmentContainer.id)
            }
            18 -> {
                val host = owner as StoreItemSelectionSheet
                val info = value as PartnerInfo
                host.binding.addressTv.text = info.address
                // The voucher group shows only for a non-empty code, but the code text is set
                // either way.
                host.binding.voucherGroup.visibility = if (!info.voucherCode.isNullOrEmpty()) View.VISIBLE else View.GONE
                host.binding.voucherCodeTv.text = info.voucherCode
                host.adapter.apply {
                    // Day slots replace the old ones, followed by a full refresh.
                    items.clear()
                    addItems(info.getDaySlots())
                    notifyDataSetChanged()
                }
            }
            19 -> {
                val host = owner as StorePageActivity
                val event = value as SingleEvent<*>
                // The event content must be a String or the cast throws; strings not listed here
                // are ignored.
                when(event.content as String) {
                    "NAVIGATE_TO_SEARCH_PAGE" -> {
                        // Navigation runs only while the current destination's id differs from the
                        // checked id, and the partner category travels in the arguments.
                        if (host.navController.currentDestination?.id != 2131364024) host.navController.navigate(2131361901, Bundle().apply { putPartnerCategory(host.category) }, null)
                    }
                    "NAVIGATE_TO_ITEM_PAGE" -> {
                        if (host.navController.currentDestination?.id != 2131362297) host.navController.navigate(2131361889, Bundle().apply { putPartnerCategory(host.category) }, null)
                    }
                    "NAVIGATE_TO_PROMO_DETAIL_SCREEN" -> host.navigateToProducts(true)
                    "NAVIGATE_TO_BRANDS_DETAIL_SCREEN" -> host.navigateToProducts(false)
                    "NAVIGATE_TO_BRANDS_LISTING_SCREEN" -> {
                        // Brand listing always navigates, with is_from_promotions set to false.
                        host.navController.navigate(2131361850, Bundle().apply {
                            putPartnerCategory(host.category)
                            putBoolean("is_from_promotions", false)
                        }, null)
                    }
                    "NAVIGATE_TO_PRODUCT_LISTING" -> {
                        // This check is the reverse of the others: product listing opens only when
                        // the current destination has exactly the checked id.
                        if (host.navController.currentDestination?.id == 2131361796) host.navController.navigate(2131361849, Bundle().apply { putPartnerCategory(host.category) }, null)
                    }
                    "NAVIGATE_TO_PRODUCT_IMAGE" -> {
                        if (host.navController.currentDestination?.id != 2131362296) {
                            // The product image destination is opened without arguments.
                            host.navController.navigate(2131361865, null, null)
                        }
                    }
                    "NAVIGATE_TO_PHARMA_PAGE", "NAVIGATE_TO_PANTRY_PAGE" -> host.navigateToCategory()
                }
            }
            20 -> {
                val host = owner as StoreSearchSuggestionsFragment
                @Suppress("UNCHECKED_CAST")
                val data = value as List<Nothing>
                // Suggestions are replaced wholesale. The cast to List<Nothing> lets addAll accept
                // the list whatever the adapter's element type, so a wrong element type surfaces
                // only when items are read.
                host.adapter.apply {
                    suggestions.clear()
                    suggestions.addAll(data)
                    notifyDataSetChanged()
                }
            }
            21 -> {
                val host = owner as TopBrandsFragment
                @Suppress("UNCHECKED_CAST")
                val brands = value as ArrayList<com.app.dravano.v2.models.brands.BrandInfo>
                // A new adapter is created per emission; a click opens the brand through the view
                // model and the second callback argument is ignored.
                host.binding.list.adapter = BrandPositionAdapter(brands) { brand, _ -> host.viewModel.openBrand(brand) }
            }
            22 -> {
                val host = owner as StartupViewModel
                val state = value as Int?
                if ((state ?: 1) <= 0) {
                    val loggedIn = host.sessionRepository.isLoggedIn()
                    val target = loggedIn && host.sessionRepository.getUser()?.isUserVerified() == true
                    val hasAddress = target && PreferenceUtils.getAddress().id != 0
                    val guestAddrRequired = loggedIn && (PreferenceUtils.getAddress().id == -1 || PreferenceUtils.getAddress().id == -2)
                    val v = host.messageEvent
                    // Not logged in goes to address selection, and logged in but unverified goes
                    // to user verification. A verified user whose saved address id is 0 goes to
                    // address selection; any other address id goes to the dashboard.
                    val destination = if (!loggedIn || target) {
                        if (loggedIn) {
                            if (!hasAddress) {
                                if (target) "NAVIGATE_TO_SELECT_ADDRESS"
                                else if (!guestAddrRequired) {
                                    if (loggedIn) "NAVIGATE_TO_USER_VERIFICATION" else "NAVIGATE_TO_SELECT_ADDRESS"
                                } else "NAVIGATE_TO_DASHBOARD"
                            } else "NAVIGATE_TO_DASHBOARD"
                        } else "NAVIGATE_TO_SELECT_ADDRESS"
                    } else "NAVIGATE_TO_USER_VERIFICATION"
                    // The chosen destination string is handed to LiveEventPoster.postEvent
                    // together with the view model's messageEvent.
                    LiveEventPoster.postEvent(destination, null, v)
                }
            }
            23 -> {
                val host = owner as WalletTopUpFragment
                val state = value as Constants.LoadingState?
                if (state == Constants.LoadingState.SUCCESS) ((host.activity as? WalletActivity))?.showBottomSheet()
            }
            24 -> {
                val host = owner as XoomActivity
                val state = value as Constants.LoadingState?
                host.mBinding.run { appBarLayout.visibility = if (state != Constants.LoadingState.COMPLETED) View.VISIBLE else View.GONE }
            }
            25 -> {
                val host = owner as XoomPlansFragment
                val state = value as Constants.LoadingState?
                if (state == Constants.LoadingState.COMPLETED_SAD) {
                    host.binding.screenInfo.apply {
                        setSuccessTitle(host.getString(R.string.text_cancel_xoom_sorry))
                        errorText = host.getString(R.string.text_cancel_xoom_success)
                        setBtnText(host.getString(R.string.text_label_okay).capitalizeFirst())
                        setClickListener(ActionClickListener(host, 1))
                    }
                }
            }
            27 -> {
                // A favourite changed elsewhere: the favourites of the shown category are loaded
                // again.
                val host = owner as FavouritesListFragment
                if (value as String? == "PARTNER_FAVORITE_CHANGED") {
                    // The category name is lower-cased with toEnglishLowerCase before loading; any
                    // other string, or null, does nothing.
                    host.viewModel.loadUserFavorites(host.category.name.toEnglishLowerCase())
                }
            }
            else -> {
                // Reached by ScreenInfo (kind 26) and by any kind without a branch; the state must
                // be non-null.
                val host = owner as ScreenInfo
                val state = value as Constants.LoadingState
                host.setState(state)
            }
        }
    }
}

/**
 * The rider marker's move on the tracking map (kind 2): the same frame-by-frame slide as
 * [MarkerAnimationTask], reposted on [TrackingMapFragment.mainHandler] until [duration] ms from
 * [startTime] (uptime) have passed. At the end the marker is hidden when [hideMarker] is set.
 */
class RiderMarkerAnimation(
    private val startTime: Long,
    private val interpolator: android.view.animation.Interpolator,
    private val duration: Long,
    private val to: com.google.android.gms.maps.model.LatLng,
    private val from: com.google.android.gms.maps.model.LatLng,
    private val marker: com.google.android.gms.maps.model.Marker,
    private val fragment: TrackingMapFragment,
    private val hideMarker: Boolean
) : Runnable {

    /**
     * Each run places the marker once; the first run comes from the handler post in kind 2, and
     * later ones from postDelayed below.
     */
    override fun run() {
        val elapsed = SystemClock.uptimeMillis() - startTime
        // The fraction of the duration elapsed is capped at 1 so late frames land exactly on the
        // target, and a zero or negative duration jumps straight to the end. For example, a 400 ms
        // duration with 100 ms elapsed gives 0.25.
        val fraction = if (duration <= 0L) 1f else (elapsed.toFloat() / duration).coerceAtMost(1f)
        val t = interpolator.getInterpolation(fraction)
        // Latitude and longitude are blended linearly: with t at 0.25, from 10 and to 20, the
        // latitude is 12.5.
        val lat = t * to.latitude + (1 - t) * from.latitude
        val lng = t * to.longitude + (1 - t) * from.longitude
        marker.position = com.google.android.gms.maps.model.LatLng(lat, lng)
        // The task reposts itself only while the end hasn't been reached; the final run sets
        // visibility instead of reposting.
        if (fraction < 1f) {
            // About 60 frames a second.
            fragment.mainHandler.postDelayed(this, 16L)
        } else {
            marker.isVisible = !hideMarker
        }
    }
}
