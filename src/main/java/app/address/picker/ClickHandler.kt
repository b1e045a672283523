/*
 * Routes view clicks from many screens, dialogs and one list view holder through a single
 * View.OnClickListener. Each public constructor wraps one receiver and fixes an integer kind, and
 * onClick switches on that kind, casts the stored target back to its type and runs that receiver's
 * action. Most actions read the target's binding or view model, check the input, and then do one
 * of these: start a view-model call, emit a navigation event, return a result to a presenter or
 * the activity, or dismiss a sheet. Kind and target are set at construction and never change, so a
 * handler always acts on the receiver it was built with.
 */
package app.address.picker

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.models.jazzCash.JazzCashRequestInfo
import com.app.dravano.v2.models.ramadan.response.Fiqa
import com.app.dravano.v2.ui.address.ActivityUserAddress
import com.app.dravano.v2.ui.commonProduct.CommonProductImageFragment
import com.app.dravano.v2.ui.fragments.AddCardFragment
import com.app.dravano.v2.ui.order.OrderTrackingActivity
import com.app.dravano.v2.ui.payment.FragmentCardSelection
import com.app.dravano.v2.ui.ramadan.fragment.CalendarFragment
import com.app.dravano.v2.ui.ramadan.fragment.CharityDetailFragment
import com.checkout.android_sdk.Request.CardTokenisationRequest
import com.checkout.android_sdk.Utils.CardUtils
import app.dravano.extensions.prefixedText
import app.dravano.extensions.hideKeyboard
import app.dravano.extensions.removeWhitespace
import app.dravano.extensions.toEnglishLowerCase
import app.dispatch.CartFragment
import app.dispatch.OrderFeedbackFragment
import app.dispatch.OrderDetailsFragment
import app.dispatch.OrderTrackingFragment
import app.dispatch.TrackingMapFragment
import app.bottomsheet.options.MessageDialogFragment
import app.ui.SheetContract
import app.cart.remote.SelectionDialogFragment
import app.commonproduct.adapters.AttributeAdapter
import app.ramadan.widgets.FiqaBottomSheetFragment
import app.ui.partners.PartnerListFragment
import app.cardinput.PhoneEntryFragment
import app.cardinput.NotifyLaunchFragment
import app.notifications2.NotificationsBottomSheet
import app.viewmodel2.SingleEvent
import app.viewmodel.submitPhoneNumber
import app.auth.addNotifyMe
import app.dravano.verification.WalletFragment
import app.dravano.verification.PhonePaymentFragment
import app.dravano.verification.BafPaymentFragment
import app.dravano.verification.OtpVerificationFragment
import app.binding.view.FormatUtils
import app.prescription.PrescriptionDetailFragment
import app.prescription.PrescriptionEditSheet
import app.prescription.PrescriptionCameraFragment
import app.prescription.PrescriptionListFragment
import app.prescription.PrescriptionDialogFragment
import utils.DimensionUtils
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

/**
 * The primary constructor is private, so kind values come only from the secondary constructors
 * below. These use 0 through 29, each exactly once. onClick relies on that pairing, because it
 * casts target without checking its type first.
 */
class ClickHandler private constructor(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * Each constructor fixes the kind for its receiver type. For example, a CartFragment gets kind
     * 17, and branch 17 casts the target back to CartFragment. If two types shared a code, one of
     * their casts would throw ClassCastException.
     */
    constructor(d: CartFragment) : this(17, d)
    constructor(d: ActivityUserAddress) : this(0, d)
    constructor(d: OrderFeedbackFragment) : this(13, d)
    constructor(d: TrackingMapFragment) : this(14, d)
    constructor(d: OrderDetailsFragment) : this(15, d)
    constructor(d: OrderTrackingFragment<*>) : this(16, d)
    constructor(d: DeliveryAreaMapFragment) : this(3, d)
    constructor(d: SelectAddressFragment) : this(1, d)
    constructor(d: LocationPermissionFragment) : this(2, d)
    constructor(d: CommonProductImageFragment) : this(6, d)
    constructor(d: AddCardFragment) : this(8, d)
    constructor(d: OrderTrackingActivity) : this(12, d)
    constructor(d: FragmentCardSelection) : this(19, d)
    constructor(d: CalendarFragment) : this(27, d)
    constructor(d: CharityDetailFragment) : this(28, d)
    constructor(d: WalletFragment) : this(18, d)
    constructor(d: PhonePaymentFragment) : this(20, d)
    constructor(d: BafPaymentFragment) : this(21, d)
    constructor(d: OtpVerificationFragment) : this(22, d)
    constructor(d: PrescriptionDetailFragment) : this(23, d)
    constructor(d: PrescriptionCameraFragment) : this(24, d)
    constructor(d: PrescriptionListFragment) : this(25, d)
    constructor(d: PrescriptionDialogFragment) : this(26, d)
    constructor(d: SelectionDialogFragment) : this(4, d)
    constructor(d: AttributeAdapter.AttributeViewHolder) : this(5, d)
    constructor(d: FiqaBottomSheetFragment) : this(29, d)
    constructor(d: PartnerListFragment) : this(7, d)
    constructor(d: PhoneEntryFragment) : this(9, d)
    constructor(d: NotifyLaunchFragment) : this(10, d)
    constructor(d: NotificationsBottomSheet) : this(11, d)

    /**
     * The branch is chosen by kind, not by the clicked view. Only kind 0 also looks at view.id, so
     * for every other kind the same handler does the same thing whichever view it is attached to.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activityUserAddress = target as ActivityUserAddress
                when (view.id) {
                    // Clicks from views other than btnRetry do nothing for this kind.
                    R.id.btnRetry -> activityUserAddress.retryLocationFetch()
                }
            }
            1 -> {
                val selectAddressFragment = target as SelectAddressFragment
                // A null delivery area means no area is known for the current location, and
                // control falls through to the permission and location checks below.
                val deliveryArea = selectAddressFragment.currentLocationDeliveryArea
                if (deliveryArea != null) {
                    val address = selectAddressFragment.viewModel.findDeliveryAreaAddress(deliveryArea.id, false)
                    // Only an address id of -1 lets the click continue. For example, a looked-up
                    // address with id 5 returns here, before the event is logged and before any
                    // selection happens.
                    if (address.id != -1) return

                    selectAddressFragment.viewModel.logAddressSelectEvent(address)
                    // An active view model either re-selects the current location, when isSaved is
                    // set, or updates the user address and closes the screen. An inactive one
                    // hands the address back through returnSelectedAddress.
                    if (selectAddressFragment.viewModel.isActive) {
                        if (selectAddressFragment.viewModel.isSaved) {
                            selectAddressFragment.selectCurrentLocation()
                        } else {
                            selectAddressFragment.viewModel.updateUserAddress(address)
                            // The address update is issued before finishing. If the fragment is
                            // detached, activity is null and the finish is skipped.
                            selectAddressFragment.activity?.finish()
                        }
                    } else {
                        selectAddressFragment.returnSelectedAddress(address)
                    }
                } else if (selectAddressFragment.locationRepository.hasLocationPermission()) {
                    if (selectAddressFragment.locationRepository.isLocationReady()) {
                        // The flag is persisted before either location call, so the flow that call
                        // starts can read it. Both paths cast the host activity to
                        // ActivityUserAddress, so this fragment must be hosted there or the cast
                        // throws.
                        PreferencesManager.persistBoolean("IS_FROM_GPS_FLOW", true)
                        (selectAddressFragment.activity as ActivityUserAddress).retryLocationFetch()
                    } else {
                        PreferencesManager.persistBoolean("IS_FROM_GPS_FLOW", true)
                        (selectAddressFragment.activity as ActivityUserAddress).checkLocationSettings()
                    }
                } else {
                    // The fragment itself is passed as the requester, so the permission answer
                    // comes back to its own callbacks.
                    selectAddressFragment.locationRepository.requestLocationPermission(selectAddressFragment)
                }
            }
            2 -> {
                val locationPermissionFragment = target as LocationPermissionFragment
                // With a session, the user's saved addresses are refetched. Without one, selection
                // completes with a null address.
                if (locationPermissionFragment.viewModel.hasActiveSession()) {
                    locationPermissionFragment.viewModel.fetchUserAddresses(true)
                } else {
                    locationPermissionFragment.viewModel.onAddressSelected(null)
                }
            }
            3 -> {
                val deliveryAreaMapFragment = target as DeliveryAreaMapFragment
                // A coordinate of exactly 0.0 counts as not picked, and either axis alone triggers
                // the toast. For example, latitude 24.8 with longitude 0.0 still shows the message
                // and saves nothing.
                if (deliveryAreaMapFragment.pickedLatitude == 0.0 || deliveryAreaMapFragment.pickedLongitude == 0.0) {
                    DimensionUtils.showToast(deliveryAreaMapFragment.requireContext(), deliveryAreaMapFragment.getString(R.string.message_choose_location))

                    // Display message to pick location
                } else if (deliveryAreaMapFragment.routePolyline != null) {
                    // The Yes button clears the drawn route and the No button re-enables the map.
                    // Both actions are built before the dialog so that one DialogResultCallback
                    // can carry them.
                    val positiveCallback = ClearRouteAction(deliveryAreaMapFragment)
                    val negativeCallback = EnableMapAction(deliveryAreaMapFragment)
                    val dialog = MessageDialogFragment.newInstance(
                        deliveryAreaMapFragment.getString(R.string.msg_route_clear),
                        deliveryAreaMapFragment.getString(R.string.msg_clear_route),
                        true,
                        negativeText = deliveryAreaMapFragment.getString(R.string.btn_no),
                        positiveText = deliveryAreaMapFragment.getString(R.string.btn_yes),
                    )
                    // The dialog is shown in the fragment's child fragment manager, with the
                    // callback set as its presenter, so the button result reaches the two actions
                    // above.
                    SheetContract.Helpers.showAndSetPresenter(
                        dialog,
                        deliveryAreaMapFragment.childFragmentManager,
                        DialogResultCallback(positiveCallback, negativeCallback),
                    )
                } else {
                    // Reached only when a point is picked and no route is drawn, so saving happens
                    // without a confirmation step.
                    DeliveryAreaMapFragment.saveAddress(deliveryAreaMapFragment)
                }
            }
            4 -> {
                val selectionDialogFragment = target as SelectionDialogFragment
                // The dialog is dismissed before its result is reported. With no presenter set,
                // the click only dismisses.
                selectionDialogFragment.dismiss()
                selectionDialogFragment.presenter?.onResult(DialogInterface.BUTTON_NEUTRAL)
            }
            5 -> {
                val attributeViewHolder = target as AttributeAdapter.AttributeViewHolder
                // Each click flips the subtitle between visible and gone. The icon shows add while
                // collapsed and remove while expanded, so it always offers the opposite action.
                if (attributeViewHolder.binding.subtitleText.visibility == View.VISIBLE) {
                    attributeViewHolder.binding.subtitleText.visibility = View.GONE
                    attributeViewHolder.binding.actionButton.setImageResource(R.drawable.ic_round_add)
                } else {
                    attributeViewHolder.binding.subtitleText.visibility = View.VISIBLE
                    attributeViewHolder.binding.actionButton.setImageResource(R.drawable.ic_round_remove)
                }
            }
            6 -> {
                val commonProductImageFragment = target as CommonProductImageFragment
                commonProductImageFragment.dismiss()
            }
            7 -> {
                val partnerListFragment = target as PartnerListFragment
                // Favorites are reloaded for the current category, keyed by its name passed
                // through toEnglishLowerCase.
                partnerListFragment.viewModel.loadUserFavorites(partnerListFragment.category.name.toEnglishLowerCase())
            }
            8 -> {
                val addCardFragment = target as AddCardFragment
                val cardHolderName = addCardFragment.binding.ciNameOnCard.text
                val cardNumber = addCardFragment.binding.ciCardNumber.text?.removeWhitespace()
                // Month and year are the first and last two characters of one field. For example,
                // "08/27" gives month "08" and year "27", and "0827" gives the same pair.
                val month = addCardFragment.binding.ciMonthYear.text?.take(2)
                val year = addCardFragment.binding.ciMonthYear.text?.takeLast(2)
                val cvv = addCardFragment.binding.ciCvv.text
                val viewModel = addCardFragment.viewModel
                // This check only rejects null. Empty text is not null, so it passes here and
                // still reaches tokenisation.
                if (cardHolderName != null && cardNumber != null && month != null && year != null && cvv != null) {
                    // The loading state is set before the token request starts, so the screen can
                    // show progress while tokenisation runs.
                    viewModel.loadingState.value = Constants.LoadingState.LOADING
                    viewModel.checkoutClient.generateToken(
                        CardTokenisationRequest(cardNumber, cardHolderName, month, year, cvv, null, null)
                    )
                    val analytics = viewModel.analytics
                    // The when is used as a value over the library's card enum, so it must cover
                    // every constant. The resulting name is kept on the view model as cardType and
                    // sent in the analytics event.
                    val cardType = when (CardUtils.getType(cardNumber)) {
                        CardUtils.Cards.VISA -> "VISA"
                        CardUtils.Cards.AMEX -> "AMEX"
                        CardUtils.Cards.DISCOVER -> "DISCOVER"
                        CardUtils.Cards.UNIONPAY -> "UNIONPAY"
                        CardUtils.Cards.JCB -> "JCB"
                        CardUtils.Cards.DINERSCLUB -> "DINERSCLUB"
                        CardUtils.Cards.MASTERCARD -> "MASTERCARD"
                        CardUtils.Cards.MAESTRO -> "MAESTRO"
                        CardUtils.Cards.DEFAULT -> "DEFAULT"
                    }
                    viewModel.cardType = cardType
                    val bundle = Bundle()
                    bundle.putString("Card_Type", cardType)
                    // The analytics event is logged after the token request has been issued, and
                    // it does not depend on that request's outcome.
                    analytics.logEvent("Add_New_Card_Tapped", bundle)
                }
            }
            9 -> {
                val phoneEntryFragment = target as PhoneEntryFragment
                val binding = phoneEntryFragment.binding
                // Whitespace is stripped before parsing; regionCode is the region used for
                // numbers written without a leading +.
                val parsable = binding.etMobileNumber.text
                    .toString()
                    .removeWhitespace()
                // Text that cannot be parsed yields null, which then counts as invalid instead of
                // throwing out of the click.
                val numberProto = try {
                    phoneEntryFragment.phoneUtil.parse(parsable, phoneEntryFragment.regionCode)
                } catch (e: NumberParseException) {
                    null
                }
                val isValid = numberProto != null && phoneEntryFragment.phoneUtil.isValidNumber(numberProto)
                // The button's enabled state is recomputed on every click, so it follows the
                // latest check of the field.
                binding.button.isEnabled = isValid
                if (isValid && numberProto != null) {
                    binding.etMobileNumber.error = null

                    // The national significant number (no country code, no trunk 0), to which the
                    // receiver prepends "+92". It is returned as a one-element array with result
                    // -1, then the sheet closes.
                    val formatted = phoneEntryFragment.phoneUtil.getNationalSignificantNumber(numberProto)
                    // If no presenter is set, the number is dropped, but the sheet still closes.
                    phoneEntryFragment.presenter?.onResult(Activity.RESULT_OK, arrayOf(formatted))
                    phoneEntryFragment.dismiss()
                } else {
                    // On failure the sheet stays open and only the field error is shown.
                    binding.etMobileNumber.error = phoneEntryFragment.getString(R.string.message_invalid_phone)
                }
            }
            10 -> {
                val notifyLaunchFragment = target as NotifyLaunchFragment
                // A category that is not yet subscribed gets a registration call. One already
                // subscribed only gets a message and no call.
                if (!notifyLaunchFragment.subscribed) {
                    val viewModel = notifyLaunchFragment.viewModel
                    val vertical = notifyLaunchFragment.category.category
                    val oneSignalId = notifyLaunchFragment.getPushId()
                    // addNotifyMe runs in a coroutine in viewModelScope. It is therefore cancelled
                    // when the view model is cleared, not when this sheet's view goes away.
                    viewModel.viewModelScope.launch {
                        viewModel.addNotifyMe(vertical, oneSignalId)
                    }
                } else {
                    val message =
                        String.format(notifyLaunchFragment.getString(R.string.text_already_subscribed), notifyLaunchFragment.category.title)
                    notifyLaunchFragment.showMessageDialog(message)
                }
            }
            11 -> {
                val notificationsBottomSheet = target as NotificationsBottomSheet
                notificationsBottomSheet.dismiss()
            }
            12 -> {
                val orderTrackingActivity = target as OrderTrackingActivity
                // The tracking data is refreshed through the view model, and the screen stays
                // where it is.
                orderTrackingActivity.viewModel.refreshTracking()
            }
            13 -> {
                val orderFeedbackFragment = target as OrderFeedbackFragment
                // The receipt screen is reached by emitting a one-shot navigation event on the
                // order view model, not by navigating directly.
                orderFeedbackFragment.orderViewModel.navigationEvent.value = SingleEvent("ORDER_RECEIPT", null)
            }
            14 -> {
                val trackingMapFragment = target as TrackingMapFragment
                // Back is routed through the activity's back dispatcher, so any registered back
                // callbacks run. A detached fragment does nothing.
                trackingMapFragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            15 -> {
                val orderDetailsFragment = target as OrderDetailsFragment
                // The text shown in subtitleText is copied under the clip label "Order ID". An
                // empty subtitle copies nothing and shows no toast.
                val toCopy = orderDetailsFragment.binding.subtitleText.text.toString()
                if (toCopy.isNotEmpty()) {
                    DimensionUtils.copyToClipboard(orderDetailsFragment.requireContext(), "Order ID", toCopy)
                    Toast.makeText(orderDetailsFragment.requireContext(), orderDetailsFragment.getString(R.string.msg_copy_to_clipboard), Toast.LENGTH_SHORT).show()
                }
            }
            16 -> {
                val orderTrackingFragment = target as OrderTrackingFragment<*>
                // With no activity attached, the call is skipped.
                orderTrackingFragment.activity?.onBackPressed()
            }
            17 -> {
                val cartFragment = target as CartFragment
                // An EMPTY tracking state sends the user home through an activity-level event. Any
                // other state reloads the data source.
                if (cartFragment.trackingViewModel.state.value == Constants.LoadingState.EMPTY) {
                    cartFragment.activityViewModel.message.value = SingleEvent("NAVIGATE_TO_HOME_SCREEN", null)
                } else {
                    cartFragment.trackingViewModel.invalidateDataSource()
                }
            }
            18 -> {
                val walletFragment = target as WalletFragment
                // The account length is checked after trimming, against the rule for the current
                // payment.
                val isAccountValid = Payment.isAccountLengthValid(walletFragment.binding.passwordInput.text.toString().trim().length, walletFragment.payment)
                if (isAccountValid) {
                    walletFragment.binding.passwordLayout.error = null
                } else {
                    walletFragment.binding.passwordLayout.error = walletFragment.getString(R.string.error_invalid_account_number)
                }
                val isEmailValid = !TextUtils.isEmpty(walletFragment.binding.emailInput.text.toString().trim()) &&
                    Patterns.EMAIL_ADDRESS.matcher(walletFragment.binding.emailInput.text.toString()).matches()
                if (isEmailValid) {
                    walletFragment.binding.emailLayout.error = null
                } else {
                    walletFragment.binding.emailLayout.error = walletFragment.getString(R.string.error_invalid_email)
                }
                // The length is counted on the untrimmed text and must be at least 9. For example,
                // "301234567" passes and "30123456" fails. The three checks all run before the
                // combined test, so every invalid field shows its error at once.
                val isPhoneValid = if (!TextUtils.isEmpty(walletFragment.binding.phone.text.toString().trim()) &&
                    walletFragment.binding.phone.text.toString().length >= 9
                ) {
                    walletFragment.binding.phoneEditText.error = null
                    true
                } else {
                    walletFragment.binding.phoneEditText.error = walletFragment.getString(R.string.error_invalid_phone_number)
                    false
                }
                // The payment request is sent only when account, email and phone checks all pass
                if (isPhoneValid && isAccountValid && isEmailValid) {
                    val viewModel = walletFragment.viewModel
                    val params = HashMap<String, Any>()
                    // The screen receives the address id and the self-pickup flag as index and
                    // isEmptyCardFlow (see ActivityCustomerInfo).
                    params["basket"] = walletFragment.basket
                    params["address_id"] = walletFragment.index
                    params["is_self_pickup"] = walletFragment.isEmptyCardFlow
                    params["payment_method"] = walletFragment.payment.key
                    // The mobile number is the raw phone text placed into the
                    // baf_phone_number_format resource.
                    params["mobile_no"] =
                        walletFragment.getString(R.string.baf_phone_number_format, walletFragment.binding.phone.text.toString())
                    params["email"] = walletFragment.binding.emailInput.text.toString()
                    // The account number is sent untrimmed, although its length was checked after
                    // trimming.
                    params["account_no"] = walletFragment.binding.passwordInput.text.toString()
                    // The same map is stored on the view model as requestParams and also passed to
                    // submitOrder.
                    walletFragment.viewModel.requestParams = params
                    viewModel.submitOrder(params)
                }
            }
            19 -> {
                val fragmentCardSelection = target as FragmentCardSelection
                fragmentCardSelection.viewModel.loadCards()
            }
            20 -> {
                val phonePaymentFragment = target as PhonePaymentFragment
                // The phone used here is the layout's prefixedText, which is read again below when
                // building the result.
                val phone = phonePaymentFragment.binding.phoneInputLayout.prefixedText
                val isValid = !phone.isNullOrBlank() &&
                    PhoneNumberUtils.isGlobalPhoneNumber(FormatUtils.formatPhoneNumberE164(phone))
                if (!isValid) {
                    phonePaymentFragment.binding.phoneInputLayout.error = phonePaymentFragment.getString(R.string.error_invalid_phone_number)
                } else {
                    phonePaymentFragment.binding.phoneInputLayout.error = null
                }
                if (isValid) {
                    // The keyboard is hidden before the result is set and the activity finishes.
                    phonePaymentFragment.binding.root.hideKeyboard()
                    val data = Intent()
                    data.putExtra(
                        "EXTRA_JAZZ_CASH_INFO",
                        JazzCashRequestInfo(phonePaymentFragment.binding.phoneInputLayout.prefixedText)
                    )
                    // The caller receives RESULT_OK with the info under "EXTRA_JAZZ_CASH_INFO". A
                    // detached fragment sets no result and does not finish.
                    phonePaymentFragment.activity?.setResult(Activity.RESULT_OK, data)
                    phonePaymentFragment.activity?.finish()
                }
            }
            21 -> {
                val bafPaymentFragment = target as BafPaymentFragment
                bafPaymentFragment.showWebView(0L, 30L)
            }
            22 -> {
                val otpVerificationFragment = target as OtpVerificationFragment
                // Both inputs lose the keyboard first, whichever step the screen is on.
                val binding = otpVerificationFragment.mBinding
                binding.phoneInputText.hideKeyboard()
                binding.oneTimePasswordView.hideKeyboard()
                // A visible one-time-password group means the code step is showing. Otherwise the
                // screen is still on the phone-number step.
                if (binding.oneTimePasswordGroup.visibility == View.VISIBLE) {
                    // The trimmed code is written into the current tokenInfo customer. If
                    // tokenInfo or customer is null, nothing is copied, but the result below is
                    // still returned.
                    otpVerificationFragment.viewModel.tokenInfo.value?.customer?.also {
                        it.oneTimePassword = binding.oneTimePasswordView.text.toString().trim()
                    }
                    val data = Intent()
                    data.putExtra("EXTRA_SIMSIM_INFO", otpVerificationFragment.viewModel.tokenInfo.value)
                    otpVerificationFragment.activity?.setResult(Activity.RESULT_OK, data)
                    otpVerificationFragment.activity?.finish()
                } else {
                    val viewModel = otpVerificationFragment.viewModel
                    // A phone that cannot be formatted to E.164 gives null, and then the click
                    // submits nothing.
                    val number = FormatUtils.formatPhoneNumberE164(otpVerificationFragment.currentPhone())
                    if (number != null) {
                        viewModel.viewModelScope.launch {
                            viewModel.submitPhoneNumber(number)
                        }
                    }
                }
            }
            23 -> {
                val prescriptionDetailFragment = target as PrescriptionDetailFragment
                // A new edit sheet is created on each click and shown under a fixed tag in the
                // child fragment manager.
                val sheet = PrescriptionEditSheet()
                sheet.show(prescriptionDetailFragment.childFragmentManager, "TAG_EDIT_PRESCRIPTION_BOTTOM_SHEET")
            }
            24 -> {
                val prescriptionCameraFragment = target as PrescriptionCameraFragment
                // Prescriptions are reloaded with both flags false and the view model's current
                // upload status.
                prescriptionCameraFragment.viewModel.loadPrescriptions(false, false, prescriptionCameraFragment.viewModel.uploadStatus)
            }
            25 -> {
                val prescriptionListFragment = target as PrescriptionListFragment
                // Only a true value takes the upload path. Both false and null rebuild the list
                // instead.
                if (prescriptionListFragment.viewModel.hasUploaded.value == true) {
                    val selectedIds = mutableListOf<Long>()
                    // A copy of the adapter's current list is iterated, and a null list counts as
                    // empty. Only items marked selected contribute their ids.
                    prescriptionListFragment.callbacks.currentList?.toList().orEmpty().forEach { prescription ->
                        if (prescription.isSelected) selectedIds.add(prescription.id)
                    }
                    prescriptionListFragment.viewModel.uploadPrescriptions(
                        ArrayList(selectedIds),
                        prescriptionListFragment.viewModel.uploadStatus,
                        true,
                        "",
                    )
                } else {
                    // Entries marked uploaded are removed first and then replaced by the current
                    // uploadedPrescriptions. If that value is null, the list ends with no uploaded
                    // entries.
                    prescriptionListFragment.viewModel.prescriptionList.removeAll { prescription ->
                        prescription.isUploaded
                    }
                    prescriptionListFragment.viewModel.uploadedPrescriptions.value?.forEach { prescription ->
                        prescriptionListFragment.viewModel.prescriptionList.add(prescription)
                    }
                    prescriptionListFragment.viewModel.navigateToPrescriptions()
                }
            }
            26 -> {
                val prescriptionDialogFragment = target as PrescriptionDialogFragment
                // The camera action is passed to the host as "OPEN_CAMERA". With no host, the
                // click does nothing.
                prescriptionDialogFragment.host?.onItemAction(prescriptionDialogFragment, "OPEN_CAMERA")
            }
            27 -> {
                val calendarFragment = target as CalendarFragment
                // A PDF that already exists is shared directly, without being downloaded again.
                if (calendarFragment.getPdfFile().exists()) {
                    calendarFragment.shareDownloadedCalendar()
                } else {
                    // Below Android 10 the download into public Downloads needs the storage
                    // permission; it starts only once that is held. Otherwise it is requested
                    // with code 402 and the answer goes to this fragment's permission callback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || EasyPermissions.hasPermissions(calendarFragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        calendarFragment.startDownload()
                    } else {
                        EasyPermissions.requestPermissions(
                            calendarFragment,
                            calendarFragment.getString(R.string.permission_rationale_string),
                            402,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                }
            }
            28 -> {
                val charityDetailFragment = target as CharityDetailFragment
                // Navigation to the ration boxes screen is emitted as a one-shot event on the view
                // model.
                charityDetailFragment.viewModel.navigationEvent.value =
                    SingleEvent("NAVIGATE_TO_RATION_BOXES_SCREEN_FROM_CHARITY", null)
            }
            else -> {
                val fiqaBottomSheetFragment = target as FiqaBottomSheetFragment
                // This branch is reached only by kind 29. If Fiqa.HANAFI is already selected, the
                // click does nothing and the sheet stays open. Otherwise the callback gets HANAFI
                // and the sheet closes.
                if (fiqaBottomSheetFragment.selectedFiqa != Fiqa.HANAFI) {
                    fiqaBottomSheetFragment.onFiqaChanged?.invoke(Fiqa.HANAFI)
                    fiqaBottomSheetFragment.dismiss()
                }
            }
        }
    }
}
