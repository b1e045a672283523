package app.cardinput

import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import com.app.dravano.data.bo.LiveOrder
import com.app.dravano.data.bo.Order
import com.app.dravano.data.enums.OrderState
import com.app.dravano.data.models.OrderTracking
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.setPriceWithCurrency
import app.dravano.extensions.showKeyboard
import com.app.dravano.v2.models.PartnerOpenStatus
import com.app.dravano.v2.models.Prescription
import com.app.dravano.v2.models.Wallet
import com.app.dravano.v2.models.notification.NotificationSetting
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.ramadan.response.CharityListingResponse
import com.app.dravano.v2.models.ramadan.response.CustomBoxResponse
import com.app.dravano.v2.models.ramadan.response.Fiqa
import com.app.dravano.v2.models.ramadan.response.RationBundle
import com.app.dravano.v2.models.restaurant.Cuisine
import com.app.dravano.v2.models.restaurant.FoodCategory
import com.app.dravano.v2.models.restaurant.Restaurant
import com.app.dravano.v2.models.restaurant.RestaurantBranch
import com.app.dravano.v2.models.reviews.OrderReview
import com.app.dravano.v2.models.store.StorePartner
import com.app.dravano.v2.ui.fragments.AddCardFragment
import com.app.dravano.v2.ui.ramadan.RamadanActivity
import com.app.dravano.v2.ui.ramadan.fragment.CalendarFragment
import com.app.dravano.v2.ui.ramadan.fragment.CharityListingFragment
import com.app.dravano.v2.ui.ramadan.fragment.CustomBoxFragment
import com.app.dravano.v2.ui.ramadan.fragment.RationBundlesFragment
import com.app.dravano.v2.ui.store.fragment.StoreRecentSearchFragment
import com.google.android.material.chip.Chip
import com.app.dravano.utils.DataBindingUtils
import utils.DimensionUtils
import app.dispatch.ActiveOrdersFragment
import app.dispatch.CartFragment
import app.dispatch.MarkerAnimationTask
import app.dispatch.OrderContainerFragment
import app.dispatch.OrderFeedbackFragment
import app.dispatch.OrderRatingFragment
import app.dispatch.OrderTrackingFragment
import app.dispatch.TrackingMapFragment
import app.dravano.verification.OtpVerificationFragment
import app.dravano.verification.PaymentMethodsFragment
import app.ramadan.ui.CharityAdapter
import app.ramadan.ui.RationBundleAdapter
import app.ramadan.widgets.DialogResultListener
import widgets.RationBundleSelectionListener
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.MessageDialogFragment
import app.ui.SheetContract
import app.ui.TitleUpdater
import app.menu.ItemCountInBasketRef
import app.menu.MenuItemClickRef
import app.menu.ScrollToCategoryRef
import app.menu.ProductSearchAdapter
import app.menu.RestaurantMapFragment
import app.menu.RestaurantPageFragment
import restaurant.search.RestaurantSearchFragment
import app.dravano.requests.SessionManager
import app.order.adapter.OrderLineAdapter
import app.viewmodel2.SingleEvent
import app.prescription.PrescriptionCameraFragment
import app.prescription.PrescriptionUploadFragment
import app.dialog2.OnboardingInputFragment
import app.store.ui.StoreItemSelectionSheet
import app.store.brands.BannerFragment as StoreBrandsFragment
import app.notifications2.NotificationsBottomSheet
import app.food.ui.PartnerListFragment
import app.food.ui.PagedPartnerListFragment
import app.rating.RatingDialogFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import java.text.NumberFormat

/** Observes a value for one of several screens; [kind] selects which screen [target] is. */
class DispatchingObserver : Observer<Any?> {
    /**
     * Every constructor fixes kind to match the type of target. onChanged casts target by kind, so
     * the two must stay in step. Kinds 0 to 28 have their own branches. Kind 29 is handled by the
     * final else, so a new kind without its own branch would fall into that else and fail the
     * cast.
     */
    val kind: Int
    val target: Any

    constructor(b1: MyReviewsFragment) { kind = 1; target = b1 }
    constructor(b1: NotifyLaunchFragment) { kind = 2; target = b1 }
    constructor(b1: NotificationsBottomSheet) { kind = 3; target = b1 }
    constructor(b1: ActiveOrdersFragment) { kind = 4; target = b1 }
    constructor(b1: OrderRatingFragment) { kind = 5; target = b1 }
    constructor(b1: OrderFeedbackFragment) { kind = 6; target = b1 }
    constructor(b1: TrackingMapFragment) { kind = 7; target = b1 }
    constructor(b1: OrderContainerFragment) { kind = 8; target = b1 }
    constructor(b1: OrderTrackingFragment<*>) { kind = 9; target = b1 }
    constructor(b1: CartFragment) { kind = 10; target = b1 }
    constructor(b1: PartnerListFragment) { kind = 11; target = b1 }
    constructor(b1: PagedPartnerListFragment) { kind = 12; target = b1 }
    constructor(b1: PaymentMethodsFragment) { kind = 13; target = b1 }
    constructor(b1: OtpVerificationFragment) { kind = 14; target = b1 }
    constructor(b1: PrescriptionCameraFragment) { kind = 15; target = b1 }
    constructor(b1: PrescriptionUploadFragment) { kind = 16; target = b1 }
    constructor(b1: RamadanActivity) { kind = 17; target = b1 }
    constructor(b1: CalendarFragment) { kind = 18; target = b1 }
    constructor(b1: CharityListingFragment) { kind = 19; target = b1 }
    constructor(b1: CustomBoxFragment) { kind = 20; target = b1 }
    constructor(b1: RationBundlesFragment) { kind = 21; target = b1 }
    constructor(b1: RatingDialogFragment) { kind = 22; target = b1 }
    constructor(b1: RestaurantMapFragment) { kind = 23; target = b1 }
    constructor(b1: RestaurantPageFragment) { kind = 24; target = b1 }
    constructor(b1: RestaurantSearchFragment) { kind = 25; target = b1 }
    constructor(b1: OnboardingInputFragment) { kind = 26; target = b1 }
    constructor(b1: StoreItemSelectionSheet) { kind = 27; target = b1 }
    constructor(b1: StoreBrandsFragment) { kind = 28; target = b1 }
    constructor(b1: StoreRecentSearchFragment) { kind = 29; target = b1 }
    constructor(b1: AddCardFragment) { kind = 0; target = b1 }

    /**
     * The value is cast to the type each kind expects. A LiveData of any other type throws
     * ClassCastException here.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val b1 = target as AddCardFragment
                val str = o as String?
                if (str != null) {
                    val viewModel = b1.viewModel
                    // A null session id is ignored. The 3-D Secure session id saves the card
                    // (AddCardFlow), and any earlier value is then cleared.
                    viewModel.viewModelScope.launch { app.cards.jobs.AddCardFlow(viewModel, str).run() }
                    b1.viewModel.tokenErrorMessage.setValue(null)
                }
            }
            1 -> {
                val b1 = target as MyReviewsFragment
                // Copies the four editable fields into the review at selectedIndex, then refreshes
                // only that row.
                val review = o as OrderReview?
                val list = b1.reviews?.value
                (list?.get(b1.selectedPosition))?.let { reviews ->
                    reviews.foodRating = review!!.foodRating
                    reviews.dravanoRating = review.dravanoRating
                    reviews.comments = review.comments
                    reviews.ratingSuggestions = review.ratingSuggestions
                }
                b1.adapter.notifyItemChanged(b1.selectedPosition)
            }
            2 -> {
                val b1 = target as NotifyLaunchFragment
                val state = o as Constants.LoadingState?
                when (state) {
                    Constants.LoadingState.LOADING -> b1.showProgress()
                    Constants.LoadingState.SUCCESS -> {
                        b1.showMessageDialog(String.format(b1.getString(R.string.text_thanks_subscription), b1.category.title))
                        b1.subscribed = true
                        b1.showNotifyButton()
                        b1.hideProgress()
                    }
                    else -> {
                        b1.hideProgress()
                        b1.showMessageDialog(b1.category.title)
                    }
                }
            }
            3 -> {
                val b1 = target as NotificationsBottomSheet
                val list = o as ArrayList<NotificationSetting>
                val adapter = b1.adapter
                // The notification settings are replaced wholesale, not merged.
                adapter.settings.clear()
                adapter.settings.addAll(list)
                adapter.notifyDataSetChanged()
            }
            4 -> {
                val b1 = target as ActiveOrdersFragment
                val state = o as Constants.LoadingState?
                if (state == Constants.LoadingState.EMPTY) {
                    b1.mBinding.screenInfo.showButtonMessage(
                        b1.getString(R.string.text_error_active_empty_orders),
                        b1.getString(R.string.order_now_text),
                        R.color.colorPrimary
                    )
                }
            }
            5 -> {
                val b1 = target as OrderRatingFragment
                val review = o as OrderReview?
                if (review != null) {
                    b1.showRating(
                        review.foodRating.toFloat(),
                        b1.getString(
                            when (review.foodRating) {
                                // Ratings 1 to 4 have their own labels. Every other value,
                                // including 0, shows the "excellent" label.
                                1 -> R.string.order_review_very_bad
                                2 -> R.string.order_review_bad
                                3 -> R.string.order_review_neutral
                                4 -> R.string.order_review_good
                                else -> R.string.excellent
                            }
                        ),
                        review.comments
                    )
                }
            }
            6 -> {
                val b1 = target as OrderFeedbackFragment
                val order = o as Order?
                if (order != null) {
                    val lines = order.orderLines
                    if (lines != null) {
                        b1.mBinding.tvOrderAmount.setPriceWithCurrency(order.order.grandTotalInclusiveTax)
                        b1.orderItemsAdapter = OrderLineAdapter(lines)
                        b1.mBinding.itemsList.adapter = b1.orderItemsAdapter
                    }
                }
            }
            7 -> {
                val b1 = target as TrackingMapFragment
                val order = o as Order?
                if (order != null) {
                    b1.binding.include.orderTrackingView.bindOrder(order, b1.viewModel)
                }
            }
            8 -> {
                val b1 = target as OrderContainerFragment
                val order = o as Order?
                if (order != null) {
                    b1.binding.trackingView.bindOrder(order, b1.viewModel)
                }
            }
            9 -> {
                val b1 = target as OrderTrackingFragment<*>
                val order = o as OrderTracking?
                if (order != null) {
                    if (order.orderState == OrderState.DELIVERED && b1.viewModel.deliveredFlag.value == true) {
                        // The flag is cleared before the dialog is shown, so later tracking
                        // updates that still report DELIVERED do not open the dialog again. It
                        // opens once each time deliveredFlag is set back to true.
                        b1.viewModel.deliveredFlag.setValue(false)
                        val message = b1.getString(R.string.order_delivered_message)
                        val positiveButton = b1.getString(R.string.ok)
                        val dialog = AlertDialogFragment()
                        val bundle = Bundle()
                        // The delivered dialog has no title, no negative or neutral button and no
                        // close button. It cannot be cancelled, so it is closed only through its
                        // OK button.
                        bundle.putString("ARG_TITLE", null)
                        bundle.putString("ARG_MESSAGE", message)
                        bundle.putString("ARG_POSITIVE_BUTTON", positiveButton)
                        bundle.putString("ARG_NEGATIVE_BUTTON", null)
                        bundle.putString("ARG_NEUTRAL_BUTTON", null)
                        bundle.putBoolean("ARG_CANCELABLE", false)
                        bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                        dialog.arguments = bundle
                        dialog.showWithoutPresenter(b1.childFragmentManager)
                    }
                    // Store orders use the grocery wording for the summary, and all other
                    // categories use the standard wording.
                    if (order.partnerCategory?.isStore == true) {
                        b1.orderTrackingBinding.orderStateSummaryView.setText(
                            OrderState.Companion.getGrocerySummary(
                                b1.orderTrackingBinding.orderStateSummaryView.context,
                                b1.viewModel.orderData.value,
                                order.orderState
                            )
                        )
                    } else {
                        b1.orderTrackingBinding.orderStateSummaryView.setText(
                            OrderState.Companion.getSummary(
                                b1.orderTrackingBinding.orderStateSummaryView.context,
                                b1.viewModel.orderData.value,
                                order.orderState
                            )
                        )
                    }
                    // 0 is View.VISIBLE. The summary is shown on every non-null update.
                    b1.orderTrackingBinding.orderStateSummaryView.setVisibility(View.VISIBLE)
                    if (order.deliveredByPartner && order.partnerDeliveryMessage != null) {
                        b1.orderTrackingBinding.riderInfoView.setVisibility(View.VISIBLE)
                    }
                    // Pickup, customer and rider data exist only on LiveOrder. A plain
                    // OrderTracking gets no markers, and its rider views are hidden in the else
                    // branch below.
                    val liveOrder = if (order is LiveOrder) order else null
                    if (liveOrder != null) {
                        val pickupPoint = liveOrder.pickUpLocation
                        if (pickupPoint != null) {
                            // The marker is labelled with the partner name when order data has
                            // one, and with a placeholder string otherwise.
                            val name = b1.viewModel.orderData.value?.partner?.name
                                ?: b1.getString(R.string.order_store_placeholder)
                            b1.addMarker(name, pickupPoint.getLatLong(), R.drawable.ic_historic_marker, false)
                        }
                        val customerPoint = liveOrder.customerLocation
                        if (customerPoint != null) {
                            // The session must exist by now. A missing instance throws, and a
                            // missing user only falls back to the placeholder name.
                            val sessionManager = SessionManager.instance
                                ?: throw IllegalStateException("Session repository must be initialized on app start")
                            val userFullName = sessionManager.user?.getUserFullName()
                                ?: b1.getString(R.string.order_customer_placeholder)
                            b1.addMarker(userFullName, customerPoint.getLatLong(), R.drawable.ic_map_user_marker, false)
                        }
                    }
                    val rider = if (liveOrder != null) liveOrder.rider else null
                    if (rider != null) {
                        b1.orderTrackingBinding.riderInfoView.setVisibility(View.VISIBLE)
                        val callButton = b1.orderTrackingBinding.contactRiderButton
                        val mobileNumber = rider.mobileNumber
                        // 8 and 0 are View.GONE and View.VISIBLE. The call button is hidden when
                        // the rider has no usable number. The number is kept in the button's tag.
                        callButton.setVisibility(if (mobileNumber.isNullOrBlank()) View.GONE else View.VISIBLE)
                        b1.orderTrackingBinding.contactRiderButton.setTag(R.id.tag, rider.mobileNumber)
                        // The rider marker is found by its "Rider" tag. The first update with a
                        // rider adds the marker, and later updates move and retitle that existing
                        // marker.
                        val marker = b1.riderMarkers.firstOrNull { it.tag == "Rider" }
                        if (marker == null) {
                            b1.addMarker(rider.displayName, rider.latLong, R.drawable.ic_rider_marker, true)
                        } else {
                            marker.title = rider.displayName
                            val latLng = rider.latLong
                            if (latLng != null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                // With no map or projection yet, the marker is not animated to the
                                // new location. Its title is still updated above.
                                val googleMap = b1.map
                                if (googleMap != null) {
                                    val projection = googleMap.projection
                                    if (projection != null) {
                                        // The start point is the marker's position passed through
                                        // the map projection to screen space and back. The
                                        // animation then starts from the point the projection
                                        // gives.
                                        val startPoint = projection.toScreenLocation(marker.position)
                                        val startLatLng = projection.fromScreenLocation(startPoint)
                                        // Slides the rider marker from its current spot to the new location
                                        b1.handlerLazy.value.post(
                                            MarkerAnimationTask(
                                                uptimeMillis,
                                                LinearInterpolator(),
                                                b1.resources.getInteger(android.R.integer.config_longAnimTime).toLong(),
                                                latLng,
                                                startLatLng,
                                                marker,
                                                b1,
                                                false
                                            )
                                        )
                                    }
                                }
                            }
                            val latLng2 = marker.position
                            if (latLng2 != null) {
                                // If the marker lies outside the visible region, the camera is
                                // moved to it. A marker already on screen leaves the camera where
                                // it is.
                                val bounds = b1.map?.projection?.visibleRegion?.latLngBounds
                                if (bounds != null && !bounds.contains(latLng2)) {
                                    b1.animateToMarker(marker)
                                }
                            }
                        }
                    } else {
                        b1.orderTrackingBinding.riderInfoView.setVisibility(View.GONE)
                        b1.orderTrackingBinding.contactRiderButton.setVisibility(View.GONE)
                    }
                }
            }
            10 -> {
                val b1 = target as CartFragment
                val list = o as androidx.paging.PagedList<Order>?
                b1.orderAdapter.submitList(list)
            }
            11 -> {
                val b1 = target as PartnerListFragment
                val msg = o as String?
                if (msg == "CATEGORY_LAUNCH_CHANGED") {
                    b1.loadDealsForCategory()
                } else if (msg == "PARTNER_FAVORITE_CHANGED") {
                    b1.applyPendingFavouriteToggle()
                }
            }
            12 -> {
                val b1 = target as PagedPartnerListFragment
                val msg = o as String?
                if (msg == "PARTNER_FAVORITE_CHANGED") {
                    b1.refreshClickedItem()
                }
            }
            13 -> {
                val b1 = target as PaymentMethodsFragment
                val wallet = o as Wallet?
                if (wallet != null) {
                    b1.adapter.walletBalance = wallet.balance
                    b1.adapter.notifyDataSetChanged()
                }
            }
            14 -> {
                val b1 = target as OtpVerificationFragment
                val state = o as Constants.LoadingState?
                b1.updateOtpGroup(state)
            }
            15 -> {
                val b1 = target as PrescriptionCameraFragment
                val list = o as ArrayList<Prescription>
                // An empty list does nothing. Any prescriptions present trigger a refresh of the
                // uploads.
                if (!list.isEmpty()) {
                    b1.viewModel.initPagedList()
                }
            }
            16 -> {
                val b1 = target as PrescriptionUploadFragment
                val num = o as Int
                // A count of zero or less does nothing. Otherwise one pending prescription is
                // uploaded per change.
                if (num > 0) {
                    // Next prescription that is neither uploading nor uploaded yet
                    val value = b1.getViewModel().prescriptionList
                        .firstOrNull { !it.isUploading && !it.isUploaded }
                    if (value != null) {
                        b1.uploadPrescription(value)
                    }
                }
            }
            17 -> {
                val b1 = target as RamadanActivity
                val basket = o as Basket?
                val singleEvent = b1.viewModel.navigationEvent.value
                if ((singleEvent?.content as String?) == "NAVIGATE_TO_BUNDLE_DETAIL_SCREEN") {
                    b1.onBackPressedDispatcher.onBackPressed()
                }
            }
            18 -> {
                val b1 = target as CalendarFragment
                val fiqa = o as Fiqa
                // Any value other than HANAFI gets the jafria title.
                val message = if (fiqa == Fiqa.HANAFI) b1.getString(R.string.fiqa_hanafi) else b1.getString(R.string.fiqa_jafria)
                // The title is updated through a posted task on the title view. It is skipped when
                // there is no sheet binding.
                b1.sheetBinding?.titleText?.post(TitleUpdater(b1, message, 1))
                b1.viewModel.fetchCalendarPdf(fiqa)
            }
            19 -> {
                val b1 = target as CharityListingFragment
                val res = o as CharityListingResponse?
                if (res != null) {
                    b1.mBinding.ivCharity.loadImageDefaults(res.image, R.drawable.ic_ramadan)
                    b1.mBinding.tvTotalCharities.text = b1.getString(
                        R.string.charity_listing_subtitle,
                        String.format("%,d", res.totalCharities)
                    )
                    b1.mBinding.tvTotalCharities.setVisibility(View.GONE)
                    b1.mBinding.titleView.text = res.description
                    val charities = res.charities
                    if (charities != null) {
                        b1.charityAdapter = CharityAdapter(charities, b1.viewModel.charityClickListener)
                        b1.mBinding.recyclerView.adapter = b1.charityAdapter
                    }
                }
            }
            20 -> {
                val b1 = target as CustomBoxFragment
                val res = o as CustomBoxResponse?
                if (res != null) {
                    val title = res.title
                    val description = res.description
                    val string = b1.getString(R.string.proceed)
                    val messageSheet = MessageDialogFragment.Companion.newInstance(
                        title, description, true, R.drawable.ic_sign_up_thanks,
                        positiveText = string,
                        size = 120
                    )
                    val fm = b1.childFragmentManager
                    // The sheet is shown with a presenter that reports the result back to this
                    // fragment.
                    SheetContract.Helpers.showAndSetPresenter(messageSheet, fm, DialogResultListener(b1))
                }
            }
            21 -> {
                val b1 = target as RationBundlesFragment
                val bundles = o as List<RationBundle>?
                if (bundles != null) {
                    b1.mBinding.recyclerView.adapter = RationBundleAdapter(
                        bundles,
                        b1.viewModel.rationBundleListener,
                        RationBundleSelectionListener(b1.viewModel)
                    )
                    val cardV = b1.mBinding.cardView
                    val selectedCategory = b1.viewModel.selectedCategory
                    // The custom box card is shown only when a category is selected and its
                    // showCustomBox is true. A null flag counts as false.
                    cardV.setVisibility(if (selectedCategory != null && selectedCategory.showCustomBox == true) View.VISIBLE else View.GONE)
                }
            }
            22 -> {
                val b1 = target as RatingDialogFragment
                val singleEvent = o as SingleEvent<String?>?
                if (singleEvent != null) {
                    val context = b1.requireContext()
                    // Opens the event's content as a link. A null event does nothing.
                    DimensionUtils.openLink(context, singleEvent.content as String)
                }
            }
            23 -> {
                val b1 = target as RestaurantMapFragment
                val loadingState = o as Constants.LoadingState?
                var index = -1
                var index2 = 0
                if (loadingState == Constants.LoadingState.SUCCESS) {
                    val list = b1.viewModel.branchesLiveData.value as List<RestaurantBranch>?
                    if (list != null) {
                        if (!list.isEmpty()) {
                            b1.binding.labelText.setVisibility(View.VISIBLE)
                            b1.binding.btnBack.setVisibility(View.VISIBLE)
                            b1.binding.map.setVisibility(View.VISIBLE)
                            b1.binding.btnApply.setVisibility(View.VISIBLE)
                            val branchAdapter = b1.branchAdapter
                            val branches = list as ArrayList<RestaurantBranch>
                            branchAdapter.selectedCode = b1.selectedBranchCode ?: ""
                            branchAdapter.branches.clear()
                            branchAdapter.branches.addAll(branches)
                            branchAdapter.notifyDataSetChanged()
                            for (branch in list) {
                                // Branch codes are matched ignoring case. index stays -1 when no
                                // branch matches the selected code, and then the list is not
                                // scrolled.
                                if (branch.code.equals(b1.selectedBranchCode, ignoreCase = true)) {
                                    index = index2
                                    break
                                }
                                index2++
                            }
                            if (index >= 0) {
                                b1.binding.itemList.smoothScrollToPosition(index)
                            }
                            b1.fitMapToBranches()
                        } else {
                            // An empty branch list, or any state other than SUCCESS or NONE,
                            // switches the screen to back mode instead of showing the map.
                            b1.showBackMode()
                        }
                    }
                    // Resetting to NONE means a later delivery of this state, such as on
                    // re-subscription, matches neither branch below and does nothing. This happens
                    // after SUCCESS even when the branch list was null.
                    b1.viewModel.partnerInfoState.postValue(Constants.LoadingState.NONE)
                } else if (loadingState != Constants.LoadingState.NONE) {
                    b1.showBackMode()
                }
            }
            24 -> {
                val b1 = target as RestaurantPageFragment
                val restaurant = o as Restaurant?
                if (restaurant != null) {
                    b1.partnerTopContainer.icon.visibility = if (restaurant.partnerDict.partner.canChangeBranch) View.VISIBLE else View.GONE
                    b1.viewModel.vendorCode = restaurant.partnerDict.partner.code
                    val partner = restaurant.partnerDict.partner
                    b1.toolbarContainer.titleText.text = partner.name
                    b1.binding.deliveryType.setSelfDelivery(partner.isSelfDelivery)
                    b1.partnerTopContainer.titleView.text = partner.name
                    if (!partner.isXoomVendor) {
                        b1.partnerTopContainer.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    val cannotDeliver = partner.cannotDeliver
                    // The status banner first follows cannotDeliver. The voucher and open-state
                    // check below can still turn it on.
                    b1.binding.tvStatusLater.visibility = if (cannotDeliver) View.VISIBLE else View.GONE
                    b1.statusVisible = cannotDeliver
                    val isEmpty = partner.voucherCode.isNullOrEmpty()
                    val isOpen = partner.openStatus().isOpen()
                    // The pair is (no voucher code, partner open). Only (true, true) leaves the
                    // banner alone. Any voucher, or a closed partner, shows the warning banner.
                    val state = Pair(isEmpty, isOpen)
                    val pair = Pair(true, true)
                    // Any state other than "no voucher and open" shows the status banner
                    if (state != pair) {
                        val pair1 = Pair(true, false)
                        // With two booleans there are only four states. These three are every
                        // state other than (true, true), so this check holds whenever it is
                        // reached.
                        if (state == pair1 || state == Pair(false, true) || state == Pair(false, false)) {
                            b1.binding.tvStatusLater.visibility = View.VISIBLE
                            b1.statusVisible = true
                            val sscol = androidx.core.content.ContextCompat.getColor(b1.requireContext(), R.color.warning)
                            b1.binding.tvStatusLater.setBackgroundColor(sscol)
                            b1.binding.tvTitle.setBackgroundColor(sscol)
                            // Text priority: temporarily closed comes first, then a plain "closed"
                            // when no opening time is known, and otherwise "open from" with that
                            // time.
                            val status = if (partner.openStatus() == PartnerOpenStatus.TEMP_CLOSED) {
                                b1.getString(R.string.temporarily_closed)
                            } else if (partner.openingTime.isNullOrBlank()) {
                                b1.getString(
                                    R.string.partner_closed,
                                    b1.getString(R.string.restaurant)
                                )
                            } else {
                                b1.getString(R.string.restaurant_open_from, partner.openingTime)
                            }
                            b1.binding.tvStatusLater.text = status
                            b1.binding.tvTitle.text = status
                        }
                    }
                    // The plural form is chosen by ratingsCount. The count is also formatted for
                    // the default locale, for example 1234 becomes "1,234" in an English locale.
                    val ratingsText = b1.resources.getQuantityString(
                        R.plurals.ratings_plural,
                        partner.ratingsCount,
                        partner.averageRating,
                        NumberFormat.getInstance().format(partner.ratingsCount)
                    )
                    val ratingString = SpannableStringBuilder(ratingsText)
                    b1.partnerTopContainer.subtitleView.text = ratingString
                    b1.binding.ivDelivery.loadImageDefaults(partner.image(), R.drawable.ic_restaurant_placeholder)
                    val isFavourite = restaurant.partnerDict.isFavourite
                    b1.toolbarContainer.checkBox.visibility = View.VISIBLE
                    b1.toolbarContainer.trailingIcon.visibility = View.VISIBLE
                    b1.toolbarContainer.checkBox.isSelected = isFavourite
                    b1.toolbarContainer.checkBox.isChecked = isFavourite
                    // The fee as the partner row shows it ("Delivery %1$s" with the priced fee).
                    b1.partnerTopContainer.valueView.text = b1.getString(
                        2131952068,
                        DataBindingUtils.getPriceWithCurrency(b1.requireContext(), restaurant.partnerDict.deliveryCharges.toFloat())
                    )
                    b1.partnerTopContainer.chip.text = (restaurant.partnerDict.partner as BasePartner).deliveryTime()
                    // The featured items are cleared even when featuredItems is null, so the
                    // featured group below is then hidden.
                    b1.itemAdapter.items.clear()
                    if (restaurant.getFeaturedItems() != null) {
                        val items = restaurant.getFeaturedItems()?.products ?: listOf()
                        b1.itemAdapter.items.addAll(items)
                        b1.itemAdapter.notifyDataSetChanged()
                    }
                    b1.binding.groupDelivery.visibility = if (b1.itemAdapter.isEmpty()) View.GONE else View.VISIBLE
                    val partnerDict = restaurant.partnerDict
                    val items = restaurant.partnerDict.partner.cuisines
                    val uniqueList = HashSet<String>()
                    val resultList = ArrayList<Cuisine>()
                    // Cuisines are de-duplicated by name. The first cuisine with each name is
                    // kept, and the original order is preserved.
                    items.forEach { item: Cuisine ->
                        if (uniqueList.add(item.name)) {
                            resultList.add(item)
                        }
                    }
                    val mutableList = resultList.map { it.name }.toMutableList()
                    // Position 0 always holds the price-category chip. It is three repeats of the
                    // symbol and goes ahead of the cuisine names.
                    mutableList.add(0, b1.getString(R.string.price_category_symbol).repeat(3))
                    b1.partnerTopContainer.chipGroup.removeAllViews()

                    mutableList.forEachIndexed { index, item ->
                        val context = b1.requireContext()
                        val cuisineChips = b1.partnerTopContainer.chipGroup
                        val isPriceCategory = index == 0
                        val ssb = SpannableStringBuilder(item)
                        if (isPriceCategory) {
                            // Highlight the price symbols past the partner's price category
                            val p = partnerDict.partner.priceCategory.coerceAtLeast(0).coerceAtMost(3)
                            // Only this first chip gets a colour span. The span runs from position
                            // p to 3, so the symbols after the first p are highlighted. This
                            // assumes the price symbol is one character, so positions 0 to 3 line
                            // up with the three symbols. Example: priceCategory 1 colours
                            // positions 1 to 3, the last two symbols. A value of 3 or more gives
                            // an empty span. A negative value colours all three.
                            ssb.setSpan(
                                ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.state_success)), p, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        val chip = LayoutInflater.from(context).inflate(R.layout.item_cuisine_chip, cuisineChips, false) as Chip
                        chip.text = ssb
                        b1.partnerTopContainer.chipGroup.addView(chip)
                    }
                    val products = restaurant.products
                    val categoryList = b1.binding.categoryList
                    categoryList.adapter = b1.categoryAdapter
                    categoryList.layoutManager = LinearLayoutManager(b1.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    val categoryAdapter = b1.categoryAdapter
                    // Each category id is its position in products, so category i lines up with
                    // products[i].
                    val list = products.mapIndexed { i, product -> FoodCategory(i, product.productClass) }
                    categoryAdapter.categories.clear()
                    categoryAdapter.categories.addAll(list)
                    categoryAdapter.notifyDataSetChanged()
                    val ref = products
                    b1.bottomSheet = ProductSearchAdapter(
                        ref,
                        b1.viewModel.sectionOffsets,
                        ItemCountInBasketRef(b1.viewModel),
                        MenuItemClickRef(b1.viewModel),
                        ScrollToCategoryRef(b1)
                    )
                    b1.binding.subcategoryList.adapter = b1.bottomSheet
                    b1.binding.deliveryType.playAnimationIfIdle()
                }
            }
            25 -> {
                val b1 = target as RestaurantSearchFragment
                val basket = o as Basket?
                if (basket != null) {
                    val adapter = b1.adapter
                    // Focus and the keyboard come back only when both a basket and an adapter
                    // exist.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged()
                        b1.binding.searchToolbar.etSearch.requestFocus()
                        b1.binding.searchToolbar.etSearch.showKeyboard()
                    }
                }
            }
            26 -> {
                val b1 = target as OnboardingInputFragment
                val msg = o as String?
                MessageDialogFragment.Companion.newInstance(
                    b1.getString(R.string.something_went_wrong), msg,
                    drawableId = R.drawable.ic_failed,
                    positiveText = b1.getString(R.string.label_dismiss),
                    size = 80
                ).show(b1.childFragmentManager, null)
            }
            27 -> {
                val b1 = target as StoreItemSelectionSheet
                val partner = o as StorePartner?
                if (partner != null) {
                    b1.binding.storeName.setText(partner.name)
                }
            }
            28 -> {
                val b1 = target as StoreBrandsFragment
                val address = o as Address?
                b1.loadBanners()
            }
            else -> {
                val b1 = target as StoreRecentSearchFragment
                val list = o as ArrayList<String>?
                b1.binding.titleView.visibility = if (list == null || list.isEmpty()) View.GONE else View.VISIBLE
                b1.binding.clearButton.visibility = if (list == null || list.isEmpty()) View.GONE else View.VISIBLE
                b1.getAdapter().recentSearchesList = list ?: ArrayList()
                b1.getAdapter().notifyDataSetChanged()
            }
        }
    }
}
