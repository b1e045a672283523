/*
 * Routes LiveData updates to one of thirty screens through a single Observer type. Each
 * constructor stores its screen in target and a fixed code in kind. onChanged switches on kind,
 * casts target and the incoming value to the types that code expects, and updates that screen's
 * views, adapters or view model. The constructor used therefore fixes both the cast of target and
 * how the observed value is read, so an observer must only watch a LiveData whose value type
 * matches its kind. Every branch reads the screen's bindings and adapters directly, so these must
 * exist when a value arrives.
 */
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
     * This is a code from 0 to 29, set only by the constructors, and onChanged uses it to pick the
     * branch and its casts. Codes 0 to 28 each have their own branch. Code 29 is the only one that
     * reaches the else branch, which casts target to StoreRecentSearchFragment.
     */
    val kind: Int
    /**
     * This is the screen the observer updates, held as Any. Its real type is recovered only by the
     * cast in the branch that kind selects, so target and kind must always be set together by one
     * constructor.
     */
    val target: Any

    /**
     * Each constructor pairs one screen type with a distinct code, so the overload chosen from the
     * argument's static type fixes the branch. A new screen needs a new constructor, a code not
     * yet used, and a matching branch in onChanged.
     */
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
    /**
     * AddCardFragment takes code 0, which is handled by the first branch of onChanged even though
     * this constructor is listed last.
     */
    constructor(b1: AddCardFragment) { kind = 0; target = b1 }

    /**
     * LiveData calls this with each new value. o is cast per branch without type checks on
     * generics. Branches 3, 15, 16 and 18 cast to non-null types and throw on a null value. The
     * other branches either test for null or pass null on.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val addCardFragment = target as AddCardFragment
                val str = o as String?
                if (str != null) {
                    // The flow is launched in viewModelScope, so it is bound to the view model's
                    // lifetime rather than to the fragment's view.
                    val viewModel = addCardFragment.viewModel
                    // A null session id is ignored. The 3-D Secure session id saves the card
                    // (AddCardFlow), and any earlier value is then cleared.
                    viewModel.viewModelScope.launch { app.cards.jobs.AddCardFlow(viewModel, str).run() }
                    // launch returns at once, so the token error message is cleared right away,
                    // without waiting for AddCardFlow to finish.
                    addCardFragment.viewModel.tokenErrorMessage.setValue(null)
                }
            }
            1 -> {
                // Copies the edited food and dravano ratings, comments and suggestions onto the
                // review at selectedPosition, then redraws that one row.
                val myReviewsFragment = target as MyReviewsFragment
                val review = o as OrderReview?
                val list = myReviewsFragment.reviews?.value
                (list?.get(myReviewsFragment.selectedPosition))?.let { reviews ->
                    reviews.foodRating = review!!.foodRating
                    reviews.dravanoRating = review.dravanoRating
                    reviews.comments = review.comments
                    reviews.ratingSuggestions = review.ratingSuggestions
                }
                // The row is notified even when reviews has no value and nothing was copied, so it
                // is rebound from whatever the list holds.
                myReviewsFragment.adapter.notifyItemChanged(myReviewsFragment.selectedPosition)
            }
            2 -> {
                // Handles the launch-notification subscription. LOADING shows progress. SUCCESS
                // thanks the user with the category title, marks the fragment subscribed, shows
                // the notify button and hides progress. Any other state, null included, hides
                // progress and shows a dialog with just the title.
                val notifyLaunchFragment = target as NotifyLaunchFragment
                val state = o as Constants.LoadingState?
                when (state) {
                    Constants.LoadingState.LOADING -> notifyLaunchFragment.showProgress()
                    Constants.LoadingState.SUCCESS -> {
                        notifyLaunchFragment.showMessageDialog(String.format(notifyLaunchFragment.getString(R.string.text_thanks_subscription), notifyLaunchFragment.category.title))
                        notifyLaunchFragment.subscribed = true
                        notifyLaunchFragment.showNotifyButton()
                        notifyLaunchFragment.hideProgress()
                    }
                    else -> {
                        notifyLaunchFragment.hideProgress()
                        notifyLaunchFragment.showMessageDialog(notifyLaunchFragment.category.title)
                    }
                }
            }
            3 -> {
                // Replaces the adapter's settings in place with the new list and redraws every
                // row. Clearing first means repeated updates never add up to duplicate entries.
                val notificationsBottomSheet = target as NotificationsBottomSheet
                val list = o as ArrayList<NotificationSetting>
                val adapter = notificationsBottomSheet.adapter
                adapter.settings.clear()
                adapter.settings.addAll(list)
                adapter.notifyDataSetChanged()
            }
            4 -> {
                // Only EMPTY changes this screen: it shows the empty-orders message with an
                // order-now button in the primary colour. Every other state leaves screenInfo as
                // it is.
                val activeOrdersFragment = target as ActiveOrdersFragment
                val state = o as Constants.LoadingState?
                if (state == Constants.LoadingState.EMPTY) {
                    activeOrdersFragment.mBinding.screenInfo.showButtonMessage(
                        activeOrdersFragment.getString(R.string.text_error_active_empty_orders),
                        activeOrdersFragment.getString(R.string.order_now_text),
                        R.color.colorPrimary
                    )
                }
            }
            5 -> {
                // Shows an existing review. foodRating becomes the star value and also picks the
                // label. Example: 2 gives order_review_bad, while 5, 0 or any value outside 1 to 4
                // falls to excellent.
                val orderRatingFragment = target as OrderRatingFragment
                val review = o as OrderReview?
                if (review != null) {
                    orderRatingFragment.showRating(
                        review.foodRating.toFloat(),
                        orderRatingFragment.getString(
                            when (review.foodRating) {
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
                // The feedback screen is filled only when both the order and its lines are
                // present. The total including tax goes to the amount view. A new OrderLineAdapter
                // is built from the lines and stored on the fragment before it is attached to the
                // list.
                val orderFeedbackFragment = target as OrderFeedbackFragment
                val order = o as Order?
                if (order != null) {
                    val lines = order.orderLines
                    if (lines != null) {
                        orderFeedbackFragment.mBinding.tvOrderAmount.setPriceWithCurrency(order.order.grandTotalInclusiveTax)
                        orderFeedbackFragment.orderItemsAdapter = OrderLineAdapter(lines)
                        orderFeedbackFragment.mBinding.itemsList.adapter = orderFeedbackFragment.orderItemsAdapter
                    }
                }
            }
            7 -> {
                // A non-null order is handed to the tracking view together with the fragment's
                // view model. Null updates leave the view unchanged.
                val trackingMapFragment = target as TrackingMapFragment
                val order = o as Order?
                if (order != null) {
                    trackingMapFragment.binding.include.orderTrackingView.bindOrder(order, trackingMapFragment.viewModel)
                }
            }
            8 -> {
                // This works like the map screen's branch, but binds the order to the container's
                // own tracking view.
                val orderContainerFragment = target as OrderContainerFragment
                val order = o as Order?
                if (order != null) {
                    orderContainerFragment.binding.trackingView.bindOrder(order, orderContainerFragment.viewModel)
                }
            }
            9 -> {
                // Refreshes live tracking from an OrderTracking update. The steps are a one-time
                // delivered dialog, the state summary, rider panel visibility, pickup and customer
                // markers, and the rider marker. The rider marker is added once and then moved to
                // each new position.
                val orderTrackingFragment = target as OrderTrackingFragment<*>
                val order = o as OrderTracking?
                if (order != null) {
                    // deliveredFlag is set to false before the dialog is built, so later updates
                    // that still carry DELIVERED do not show it again. The dialog appears only
                    // while the flag is true.
                    if (order.orderState == OrderState.DELIVERED && orderTrackingFragment.viewModel.deliveredFlag.value == true) {
                        orderTrackingFragment.viewModel.deliveredFlag.setValue(false)
                        val message = orderTrackingFragment.getString(R.string.order_delivered_message)
                        val positiveButton = orderTrackingFragment.getString(R.string.ok)
                        // The dialog is set up only through its argument Bundle. It gets a message
                        // and an OK label, with title, negative and neutral labels left null, and
                        // with cancelling and the close button turned off.
                        val dialog = AlertDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("ARG_TITLE", null)
                        bundle.putString("ARG_MESSAGE", message)
                        bundle.putString("ARG_POSITIVE_BUTTON", positiveButton)
                        bundle.putString("ARG_NEGATIVE_BUTTON", null)
                        bundle.putString("ARG_NEUTRAL_BUTTON", null)
                        bundle.putBoolean("ARG_CANCELABLE", false)
                        bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                        dialog.arguments = bundle
                        dialog.showWithoutPresenter(orderTrackingFragment.childFragmentManager)
                    }
                    // Store orders get the grocery wording of the summary. Both wordings read the
                    // order from viewModel.orderData and take the state from this update.
                    if (order.partnerCategory?.isStore == true) {
                        orderTrackingFragment.orderTrackingBinding.orderStateSummaryView.setText(
                            OrderState.Companion.getGrocerySummary(
                                orderTrackingFragment.orderTrackingBinding.orderStateSummaryView.context,
                                orderTrackingFragment.viewModel.orderData.value,
                                order.orderState
                            )
                        )
                    } else {
                        orderTrackingFragment.orderTrackingBinding.orderStateSummaryView.setText(
                            OrderState.Companion.getSummary(
                                orderTrackingFragment.orderTrackingBinding.orderStateSummaryView.context,
                                orderTrackingFragment.viewModel.orderData.value,
                                order.orderState
                            )
                        )
                    }
                    orderTrackingFragment.orderTrackingBinding.orderStateSummaryView.setVisibility(View.VISIBLE)
                    // This shows the panel for partner-delivered orders that carry a message. The
                    // rider step at the end of this branch sets the panel to GONE whenever there
                    // is no rider.
                    if (order.deliveredByPartner && order.partnerDeliveryMessage != null) {
                        orderTrackingFragment.orderTrackingBinding.riderInfoView.setVisibility(View.VISIBLE)
                    }
                    // Markers and the rider are read only from a LiveOrder. Any other
                    // OrderTracking leaves rider null and so takes the hiding path below.
                    val liveOrder = if (order is LiveOrder) order else null
                    if (liveOrder != null) {
                        val pickupPoint = liveOrder.pickUpLocation
                        if (pickupPoint != null) {
                            // The pickup marker takes the partner name from orderData, or a
                            // placeholder when orderData, its partner or the name is missing.
                            val name = orderTrackingFragment.viewModel.orderData.value?.partner?.name
                                ?: orderTrackingFragment.getString(R.string.order_store_placeholder)
                            orderTrackingFragment.addMarker(name, pickupPoint.getLatLong(), R.drawable.ic_historic_marker, false)
                        }
                        val customerPoint = liveOrder.customerLocation
                        if (customerPoint != null) {
                            // SessionManager.instance must already exist here. If it is missing,
                            // this throws instead of drawing the customer marker.
                            val sessionManager = SessionManager.instance
                                ?: throw IllegalStateException("Session repository must be initialized on app start")
                            val userFullName = sessionManager.user?.getUserFullName()
                                ?: orderTrackingFragment.getString(R.string.order_customer_placeholder)
                            orderTrackingFragment.addMarker(userFullName, customerPoint.getLatLong(), R.drawable.ic_map_user_marker, false)
                        }
                    }
                    val rider = if (liveOrder != null) liveOrder.rider else null
                    if (rider != null) {
                        orderTrackingFragment.orderTrackingBinding.riderInfoView.setVisibility(View.VISIBLE)
                        val callButton = orderTrackingFragment.orderTrackingBinding.contactRiderButton
                        val mobileNumber = rider.mobileNumber
                        // A null or blank number hides the call button. The number, null included,
                        // is stored as the button's tag under R.id.tag.
                        callButton.setVisibility(if (mobileNumber.isNullOrBlank()) View.GONE else View.VISIBLE)
                        orderTrackingFragment.orderTrackingBinding.contactRiderButton.setTag(R.id.tag, rider.mobileNumber)
                        // The rider marker is found by its tag "Rider". When there is none, a new
                        // one is added through addMarker, which is called with true as its last
                        // argument only here.
                        val marker = orderTrackingFragment.riderMarkers.firstOrNull { it.tag == "Rider" }
                        if (marker == null) {
                            orderTrackingFragment.addMarker(rider.displayName, rider.latLong, R.drawable.ic_rider_marker, true)
                        } else {
                            marker.title = rider.displayName
                            val latLng = rider.latLong
                            if (latLng != null) {
                                // The start time is taken first so the animation task can measure
                                // progress from now, over the platform's long animation time.
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val googleMap = orderTrackingFragment.map
                                if (googleMap != null) {
                                    val projection = googleMap.projection
                                    if (projection != null) {
                                        // The marker position is converted to screen coordinates
                                        // and back, which gives the start point as the current map
                                        // projection sees it.
                                        val startPoint = projection.toScreenLocation(marker.position)
                                        val startLatLng = projection.fromScreenLocation(startPoint)
                                        // Slides the rider marker from its current spot to the new location
                                        orderTrackingFragment.handlerLazy.value.post(
                                            MarkerAnimationTask(
                                                uptimeMillis,
                                                LinearInterpolator(),
                                                orderTrackingFragment.resources.getInteger(android.R.integer.config_longAnimTime).toLong(),
                                                latLng,
                                                startLatLng,
                                                marker,
                                                orderTrackingFragment,
                                                false
                                            )
                                        )
                                    }
                                }
                            }
                            // Whether or not an animation was posted, a marker position that lies
                            // outside the visible bounds makes the camera move to the marker.
                            val latLng2 = marker.position
                            if (latLng2 != null) {
                                val bounds = orderTrackingFragment.map?.projection?.visibleRegion?.latLngBounds
                                if (bounds != null && !bounds.contains(latLng2)) {
                                    orderTrackingFragment.animateToMarker(marker)
                                }
                            }
                        }
                    } else {
                        // Without a rider, both the panel and the call button are hidden.
                        orderTrackingFragment.orderTrackingBinding.riderInfoView.setVisibility(View.GONE)
                        orderTrackingFragment.orderTrackingBinding.contactRiderButton.setVisibility(View.GONE)
                    }
                }
            }
            10 -> {
                // The paged order list is handed to the adapter as it is. A null value is passed
                // on too, and submitList then clears the list.
                val cartFragment = target as CartFragment
                val list = o as androidx.paging.PagedList<Order>?
                cartFragment.orderAdapter.submitList(list)
            }
            11 -> {
                // The value is a message string. A category launch change reloads deals, and a
                // favourite change applies the pending toggle. Any other string, or null, is
                // ignored.
                val partnerListFragment = target as PartnerListFragment
                val msg = o as String?
                if (msg == "CATEGORY_LAUNCH_CHANGED") {
                    partnerListFragment.loadDealsForCategory()
                } else if (msg == "PARTNER_FAVORITE_CHANGED") {
                    partnerListFragment.applyPendingFavouriteToggle()
                }
            }
            12 -> {
                // Only the favourite-changed message matters here; it refreshes the item that was
                // clicked.
                val pagedPartnerListFragment = target as PagedPartnerListFragment
                val msg = o as String?
                if (msg == "PARTNER_FAVORITE_CHANGED") {
                    pagedPartnerListFragment.refreshClickedItem()
                }
            }
            13 -> {
                // For a non-null wallet, the balance is copied onto the payment adapter and every
                // row is redrawn.
                val paymentMethodsFragment = target as PaymentMethodsFragment
                val wallet = o as Wallet?
                if (wallet != null) {
                    paymentMethodsFragment.adapter.walletBalance = wallet.balance
                    paymentMethodsFragment.adapter.notifyDataSetChanged()
                }
            }
            14 -> {
                // The loading state is passed to updateOtpGroup unchanged, null included.
                val otpVerificationFragment = target as OtpVerificationFragment
                val state = o as Constants.LoadingState?
                otpVerificationFragment.updateOtpGroup(state)
            }
            15 -> {
                // A non-empty prescription list makes the view model rebuild its paged list. An
                // empty list changes nothing.
                val prescriptionCameraFragment = target as PrescriptionCameraFragment
                val list = o as ArrayList<Prescription>
                if (!list.isEmpty()) {
                    prescriptionCameraFragment.viewModel.initPagedList()
                }
            }
            16 -> {
                val prescriptionUploadFragment = target as PrescriptionUploadFragment
                // The value is a count. Any positive count starts uploading the first prescription
                // that is neither uploading nor uploaded, so only one upload starts per update.
                // Zero or a negative count does nothing.
                val num = o as Int
                if (num > 0) {
                    // Next prescription that is neither uploading nor uploaded yet
                    val value = prescriptionUploadFragment.getViewModel().prescriptionList
                        .firstOrNull { !it.isUploading && !it.isUploaded }
                    if (value != null) {
                        prescriptionUploadFragment.uploadPrescription(value)
                    }
                }
            }
            17 -> {
                val ramadanActivity = target as RamadanActivity
                // On each basket update the activity goes back once, but only while the current
                // navigation event's content equals "NAVIGATE_TO_BUNDLE_DETAIL_SCREEN". A null
                // event or any other content leaves the screen in place.
                val basket = o as Basket?
                val singleEvent = ramadanActivity.viewModel.navigationEvent.value
                if ((singleEvent?.content as String?) == "NAVIGATE_TO_BUNDLE_DETAIL_SCREEN") {
                    ramadanActivity.onBackPressedDispatcher.onBackPressed()
                }
            }
            18 -> {
                val calendarFragment = target as CalendarFragment
                val fiqa = o as Fiqa
                // HANAFI selects the Hanafi label, and every other Fiqa value selects the Jafria
                // label.
                val message = if (fiqa == Fiqa.HANAFI) calendarFragment.getString(R.string.fiqa_hanafi) else calendarFragment.getString(R.string.fiqa_jafria)
                // The title is updated through a posted task on the title view. It is skipped when
                // there is no sheet binding.
                calendarFragment.sheetBinding?.titleText?.post(TitleUpdater(calendarFragment, message, 1))
                // The calendar PDF for the chosen fiqa is fetched whether or not the title task
                // could be posted.
                calendarFragment.viewModel.fetchCalendarPdf(fiqa)
            }
            19 -> {
                // For a non-null response, this fills the charity header: the image with a Ramadan
                // placeholder, and the description as the title. A new CharityAdapter is built and
                // stored only when the charity list is present.
                val charityListingFragment = target as CharityListingFragment
                val res = o as CharityListingResponse?
                if (res != null) {
                    charityListingFragment.mBinding.ivCharity.loadImageDefaults(res.image, R.drawable.ic_ramadan)
                    // The format "%,d" groups the total by thousands using the default locale.
                    // Example: 12345 becomes 12,345 in English.
                    charityListingFragment.mBinding.tvTotalCharities.text = charityListingFragment.getString(
                        R.string.charity_listing_subtitle,
                        String.format("%,d", res.totalCharities)
                    )
                    charityListingFragment.mBinding.tvTotalCharities.setVisibility(View.GONE)
                    charityListingFragment.mBinding.titleView.text = res.description
                    val charities = res.charities
                    if (charities != null) {
                        charityListingFragment.charityAdapter = CharityAdapter(charities, charityListingFragment.viewModel.charityClickListener)
                        charityListingFragment.mBinding.recyclerView.adapter = charityListingFragment.charityAdapter
                    }
                }
            }
            20 -> {
                // A non-null response opens a message sheet with its title and description, a
                // proceed button and a thank-you image, sized 120. A DialogResultListener for the
                // fragment is set as the sheet's presenter through the child fragment manager.
                val customBoxFragment = target as CustomBoxFragment
                val res = o as CustomBoxResponse?
                if (res != null) {
                    val title = res.title
                    val description = res.description
                    val string = customBoxFragment.getString(R.string.proceed)
                    val messageSheet = MessageDialogFragment.Companion.newInstance(
                        title, description, true, R.drawable.ic_sign_up_thanks,
                        positiveText = string,
                        size = 120
                    )
                    val fm = customBoxFragment.childFragmentManager
                    SheetContract.Helpers.showAndSetPresenter(messageSheet, fm, DialogResultListener(customBoxFragment))
                }
            }
            21 -> {
                // Each non-null bundle list gets a fresh adapter, wired to the view model's bundle
                // listener and to a selection listener on the view model.
                val rationBundlesFragment = target as RationBundlesFragment
                val bundles = o as List<RationBundle>?
                if (bundles != null) {
                    rationBundlesFragment.mBinding.recyclerView.adapter = RationBundleAdapter(
                        bundles,
                        rationBundlesFragment.viewModel.rationBundleListener,
                        RationBundleSelectionListener(rationBundlesFragment.viewModel)
                    )
                    val cardV = rationBundlesFragment.mBinding.cardView
                    val selectedCategory = rationBundlesFragment.viewModel.selectedCategory
                    // The custom-box card shows only when a category is selected and its
                    // showCustomBox is true. A missing category, or a showCustomBox of false or
                    // null, hides it.
                    cardV.setVisibility(if (selectedCategory != null && selectedCategory.showCustomBox == true) View.VISIBLE else View.GONE)
                }
            }
            22 -> {
                // A non-null event opens its content as a link through DimensionUtils.openLink,
                // using the fragment's context.
                val ratingDialogFragment = target as RatingDialogFragment
                val singleEvent = o as SingleEvent<String?>?
                if (singleEvent != null) {
                    val context = ratingDialogFragment.requireContext()
                    DimensionUtils.openLink(context, singleEvent.content as String)
                }
            }
            23 -> {
                // This branch reacts to the branch-loading state. SUCCESS fills the list from
                // branchesLiveData, scrolls to the selected branch and fits the map, or uses back
                // mode when the list is empty. NONE is ignored, and every other state shows back
                // mode.
                val restaurantMapFragment = target as RestaurantMapFragment
                val loadingState = o as Constants.LoadingState?
                var index = -1
                var index2 = 0
                if (loadingState == Constants.LoadingState.SUCCESS) {
                    val list = restaurantMapFragment.viewModel.branchesLiveData.value as List<RestaurantBranch>?
                    if (list != null) {
                        if (!list.isEmpty()) {
                            restaurantMapFragment.binding.labelText.setVisibility(View.VISIBLE)
                            restaurantMapFragment.binding.btnBack.setVisibility(View.VISIBLE)
                            restaurantMapFragment.binding.map.setVisibility(View.VISIBLE)
                            restaurantMapFragment.binding.btnApply.setVisibility(View.VISIBLE)
                            val branchAdapter = restaurantMapFragment.branchAdapter
                            val branches = list as ArrayList<RestaurantBranch>
                            branchAdapter.selectedCode = restaurantMapFragment.selectedBranchCode ?: ""
                            branchAdapter.branches.clear()
                            branchAdapter.branches.addAll(branches)
                            branchAdapter.notifyDataSetChanged()
                            for (branch in list) {
                                if (branch.code.equals(restaurantMapFragment.selectedBranchCode, ignoreCase = true)) {
                                    index = index2
                                    break
                                }
                                index2++
                            }
                            if (index >= 0) {
                                restaurantMapFragment.binding.itemList.smoothScrollToPosition(index)
                            }
                            restaurantMapFragment.fitMapToBranches()
                        } else {
                            restaurantMapFragment.showBackMode()
                        }
                    }
                    // After SUCCESS, with or without branches, partnerInfoState is posted back to
                    // NONE, which is the one state this branch ignores.
                    restaurantMapFragment.viewModel.partnerInfoState.postValue(Constants.LoadingState.NONE)
                } else if (loadingState != Constants.LoadingState.NONE) {
                    restaurantMapFragment.showBackMode()
                }
            }
            24 -> {
                // Builds the restaurant page from a non-null Restaurant, in this order: header and
                // title, status banner, ratings, image, favourite toggle, delivery fee, featured
                // items, cuisine chips, category tabs and the product adapter.
                val restaurantPageFragment = target as RestaurantPageFragment
                val restaurant = o as Restaurant?
                if (restaurant != null) {
                    restaurantPageFragment.partnerTopContainer.icon.visibility = if (restaurant.partnerDict.partner.canChangeBranch) View.VISIBLE else View.GONE
                    restaurantPageFragment.viewModel.vendorCode = restaurant.partnerDict.partner.code
                    val partner = restaurant.partnerDict.partner
                    restaurantPageFragment.toolbarContainer.titleText.text = partner.name
                    restaurantPageFragment.binding.deliveryType.setSelfDelivery(partner.isSelfDelivery)
                    restaurantPageFragment.partnerTopContainer.titleView.text = partner.name
                    // When isXoomVendor is false, every compound drawable is removed from the
                    // title. When it is true, the drawables the layout set stay.
                    if (!partner.isXoomVendor) {
                        restaurantPageFragment.partnerTopContainer.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    val cannotDeliver = partner.cannotDeliver
                    // The status banner first follows cannotDeliver. The open-state check below
                    // can still turn it on.
                    restaurantPageFragment.binding.tvStatusLater.visibility = if (cannotDeliver) View.VISIBLE else View.GONE
                    restaurantPageFragment.statusVisible = cannotDeliver
                    val isEmpty = partner.voucherCode.isNullOrEmpty()
                    val isOpen = partner.openStatus().isOpen()
                    // The pair is (no voucher code, partner open). Only a closed partner, with
                    // or without a voucher, shows the warning banner; an open one leaves it alone.
                    val state = Pair(isEmpty, isOpen)
                    val pair = Pair(true, true)
                    // Any state other than "no voucher and open" is checked further
                    if (state != pair) {
                        val pair1 = Pair(true, false)
                        // (false, true), a voucher on an open partner, is left out: its banner
                        // text would read closed or "open from".
                        if (state == pair1 || state == Pair(false, false)) {
                            restaurantPageFragment.binding.tvStatusLater.visibility = View.VISIBLE
                            restaurantPageFragment.statusVisible = true
                            val sscol = androidx.core.content.ContextCompat.getColor(restaurantPageFragment.requireContext(), R.color.warning)
                            restaurantPageFragment.binding.tvStatusLater.setBackgroundColor(sscol)
                            restaurantPageFragment.binding.tvTitle.setBackgroundColor(sscol)
                            // TEMP_CLOSED wins over the opening time. Without an opening time the
                            // text is the generic closed message for a restaurant; otherwise it
                            // shows the opening time.
                            val status = if (partner.openStatus() == PartnerOpenStatus.TEMP_CLOSED) {
                                restaurantPageFragment.getString(R.string.temporarily_closed)
                            } else if (partner.openingTime.isNullOrBlank()) {
                                restaurantPageFragment.getString(
                                    R.string.partner_closed,
                                    restaurantPageFragment.getString(R.string.restaurant)
                                )
                            } else {
                                restaurantPageFragment.getString(R.string.restaurant_open_from, partner.openingTime)
                            }
                            restaurantPageFragment.binding.tvStatusLater.text = status
                            restaurantPageFragment.binding.tvTitle.text = status
                        }
                    }
                    // getQuantityString picks the plural form from ratingsCount, then formats the
                    // average rating and the count, grouped for the locale, into it. Example: a
                    // count of 1 selects the singular form in English.
                    val ratingsText = restaurantPageFragment.resources.getQuantityString(
                        R.plurals.ratings_plural,
                        partner.ratingsCount,
                        partner.averageRating,
                        NumberFormat.getInstance().format(partner.ratingsCount)
                    )
                    val ratingString = SpannableStringBuilder(ratingsText)
                    restaurantPageFragment.partnerTopContainer.subtitleView.text = ratingString
                    restaurantPageFragment.binding.ivDelivery.loadImageDefaults(partner.image(), R.drawable.ic_restaurant_placeholder)
                    val isFavourite = restaurant.partnerDict.isFavourite
                    restaurantPageFragment.toolbarContainer.checkBox.visibility = View.VISIBLE
                    restaurantPageFragment.toolbarContainer.trailingIcon.visibility = View.VISIBLE
                    restaurantPageFragment.toolbarContainer.checkBox.isSelected = isFavourite
                    restaurantPageFragment.toolbarContainer.checkBox.isChecked = isFavourite
                    // The fee as the partner row shows it ("Delivery %1$s" with the priced fee).
                    restaurantPageFragment.partnerTopContainer.valueView.text = restaurantPageFragment.getString(
                        2131952068,
                        DataBindingUtils.getPriceWithCurrency(restaurantPageFragment.requireContext(), restaurant.partnerDict.deliveryCharges.toFloat())
                    )
                    restaurantPageFragment.partnerTopContainer.chip.text = (restaurant.partnerDict.partner as BasePartner).deliveryTime()
                    // The item list is emptied before the featured check, so a restaurant without
                    // featured items ends with none. groupDelivery below is hidden whenever the
                    // adapter is empty.
                    restaurantPageFragment.itemAdapter.items.clear()
                    if (restaurant.getFeaturedItems() != null) {
                        val items = restaurant.getFeaturedItems()?.products ?: listOf()
                        restaurantPageFragment.itemAdapter.items.addAll(items)
                        restaurantPageFragment.itemAdapter.notifyDataSetChanged()
                    }
                    restaurantPageFragment.binding.groupDelivery.visibility = if (restaurantPageFragment.itemAdapter.isEmpty()) View.GONE else View.VISIBLE
                    val partnerDict = restaurant.partnerDict
                    val items = restaurant.partnerDict.partner.cuisines
                    // Cuisines are de-duplicated by name in first-seen order, since HashSet.add
                    // returns false for a name already seen. Example: Pizza, Grill, Pizza yields
                    // Pizza, Grill.
                    val uniqueList = HashSet<String>()
                    val resultList = ArrayList<Cuisine>()
                    items.forEach { item: Cuisine ->
                        if (uniqueList.add(item.name)) {
                            resultList.add(item)
                        }
                    }
                    val mutableList = resultList.map { it.name }.toMutableList()
                    // The price chip, three repeats of the price symbol, goes first. So index 0 in
                    // the loop below is always the price chip, and the cuisine names follow it.
                    mutableList.add(0, restaurantPageFragment.getString(R.string.price_category_symbol).repeat(3))
                    // Old chips are removed first, so repeated restaurant updates do not stack
                    // chips in the group.
                    restaurantPageFragment.partnerTopContainer.chipGroup.removeAllViews()

                    mutableList.forEachIndexed { index, item ->
                        val context = restaurantPageFragment.requireContext()
                        val cuisineChips = restaurantPageFragment.partnerTopContainer.chipGroup
                        val isPriceCategory = index == 0
                        val ssb = SpannableStringBuilder(item)
                        if (isPriceCategory) {
                            // Highlight the price symbols past the partner's price category
                            val highlightStart = partnerDict.partner.priceCategory.coerceAtLeast(0).coerceAtMost(3)
                            // Only this first chip gets a colour span. The span runs from position
                            // highlightStart to 3, so the symbols after the first highlightStart are highlighted. This
                            // assumes the price symbol is one character, so positions 0 to 3 line
                            // up with the three symbols. Example: priceCategory 1 colours
                            // positions 1 to 3, the last two symbols. A value of 3 or more gives
                            // an empty span. A negative value colours all three.
                            ssb.setSpan(
                                ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.state_success)), highlightStart, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // Each chip is inflated with attachToRoot set to false and then added with
                        // addView. It gets the group's layout parameters and is added only once.
                        val chip = LayoutInflater.from(context).inflate(R.layout.item_cuisine_chip, cuisineChips, false) as Chip
                        chip.text = ssb
                        restaurantPageFragment.partnerTopContainer.chipGroup.addView(chip)
                    }
                    val products = restaurant.products
                    val categoryList = restaurantPageFragment.binding.categoryList
                    categoryList.adapter = restaurantPageFragment.categoryAdapter
                    categoryList.layoutManager = LinearLayoutManager(restaurantPageFragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    val categoryAdapter = restaurantPageFragment.categoryAdapter
                    // Each product group becomes a FoodCategory with its list position as the
                    // first argument, so tab i lines up with the i-th entry of products.
                    val list = products.mapIndexed { i, product -> FoodCategory(i, product.productClass) }
                    categoryAdapter.categories.clear()
                    categoryAdapter.categories.addAll(list)
                    categoryAdapter.notifyDataSetChanged()
                    val ref = products
                    // The product adapter gets the view model's section offsets and three small
                    // callback objects. Basket counts and item clicks go to the view model, and
                    // category scrolling goes to the fragment.
                    restaurantPageFragment.bottomSheet = ProductSearchAdapter(
                        ref,
                        restaurantPageFragment.viewModel.sectionOffsets,
                        ItemCountInBasketRef(restaurantPageFragment.viewModel),
                        MenuItemClickRef(restaurantPageFragment.viewModel),
                        ScrollToCategoryRef(restaurantPageFragment)
                    )
                    restaurantPageFragment.binding.subcategoryList.adapter = restaurantPageFragment.bottomSheet
                    restaurantPageFragment.binding.deliveryType.playAnimationIfIdle()
                }
            }
            25 -> {
                val restaurantSearchFragment = target as RestaurantSearchFragment
                // A non-null basket refreshes an existing adapter and puts focus and the keyboard
                // back on the search field. Without an adapter, or for a null basket, nothing
                // happens.
                val basket = o as Basket?
                if (basket != null) {
                    val adapter = restaurantSearchFragment.adapter
                    if (adapter != null) {
                        adapter.notifyDataSetChanged()
                        restaurantSearchFragment.binding.searchToolbar.etSearch.requestFocus()
                        restaurantSearchFragment.binding.searchToolbar.etSearch.showKeyboard()
                    }
                }
            }
            26 -> {
                // Every value, null included, opens a failure dialog with the value as its body
                // and a dismiss button. It is shown through the child fragment manager with no
                // tag.
                val onboardingInputFragment = target as OnboardingInputFragment
                val msg = o as String?
                MessageDialogFragment.Companion.newInstance(
                    onboardingInputFragment.getString(R.string.something_went_wrong), msg,
                    drawableId = R.drawable.ic_failed,
                    positiveText = onboardingInputFragment.getString(R.string.label_dismiss),
                    size = 80
                ).show(onboardingInputFragment.childFragmentManager, null)
            }
            27 -> {
                val storeItemSelectionSheet = target as StoreItemSelectionSheet
                // The store name is copied from a non-null partner; a null value leaves the
                // current text in place.
                val partner = o as StorePartner?
                if (partner != null) {
                    storeItemSelectionSheet.binding.storeName.setText(partner.name)
                }
            }
            28 -> {
                val storeBrandsFragment = target as StoreBrandsFragment
                // Any address update, null included, reloads the banners. The address itself is
                // not passed to loadBanners.
                val address = o as Address?
                storeBrandsFragment.loadBanners()
            }
            else -> {
                // Only kind 29 reaches this branch. A null or empty list hides the title and the
                // clear button, and null is replaced by an empty list before it is given to the
                // adapter.
                val storeRecentSearchFragment = target as StoreRecentSearchFragment
                val list = o as ArrayList<String>?
                storeRecentSearchFragment.binding.titleView.visibility = if (list == null || list.isEmpty()) View.GONE else View.VISIBLE
                storeRecentSearchFragment.binding.clearButton.visibility = if (list == null || list.isEmpty()) View.GONE else View.VISIBLE
                storeRecentSearchFragment.getAdapter().recentSearchesList = list ?: ArrayList()
                storeRecentSearchFragment.getAdapter().notifyDataSetChanged()
            }
        }
    }
}
