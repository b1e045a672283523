package app.address.picker

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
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
import app.binding.view.LocationPermissions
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
 * Single click listener for many screens: the constructor fixes kind, and onClick casts target to
 * the type that kind was created with. Because the primary constructor is private, each kind from
 * 0 to 29 is only ever paired with its one target type.
 */
class ClickHandler private constructor(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * The number given here selects the onClick branch. A new target type needs both its own
     * number and a matching branch, otherwise it reaches else and fails the cast to
     * FiqaBottomSheetFragment.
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
     * Only kind 0 looks at view.id; every other kind acts the same whichever view the listener is
     * set on.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val d = target as ActivityUserAddress
                when (view.id) {
                    R.id.btnRetry -> d.retryLocationFetch()
                }
            }
            1 -> {
                val d = target as SelectAddressFragment
                val deliveryArea = d.currentLocationDeliveryArea
                if (deliveryArea != null) {
                    val address = d.viewModel.findDeliveryAreaAddress(deliveryArea.id, false)
                    // Only an address with id -1 goes on to logging and selection; any other id
                    // ends the click with no further action.
                    if (address.id != -1) return

                    d.viewModel.logAddressSelectEvent(address)
                    // isActive and isSaved choose one of three outcomes: navigate to the current
                    // location, update and close the screen, or return the address to the caller.
                    if (d.viewModel.isActive) {
                        if (d.viewModel.isSaved) {
                            d.selectCurrentLocation()
                        } else {
                            d.viewModel.updateUserAddress(address)
                            d.activity?.finish()
                        }
                    } else {
                        d.returnSelectedAddress(address)
                    }
                } else if (d.locationRepository.hasLocationPermission()) {
                    if (d.locationRepository.isLocationReady()) {
                        // The flag is persisted on both paths, before the host activity resumes
                        // the location flow.
                        PreferencesManager.persistBoolean("IS_FROM_GPS_FLOW", true)
                        (d.activity as ActivityUserAddress).retryLocationFetch()
                    } else {
                        PreferencesManager.persistBoolean("IS_FROM_GPS_FLOW", true)
                        (d.activity as ActivityUserAddress).checkLocationSettings()
                    }
                } else {
                    d.locationRepository.requestLocationPermission(d)
                }
            }
            2 -> {
                val d = target as LocationPermissionFragment
                if (d.viewModel.hasActiveSession()) {
                    d.viewModel.fetchUserAddresses(true)
                } else {
                    d.viewModel.onAddressSelected(null)
                }
            }
            3 -> {
                val d = target as DeliveryAreaMapFragment
                // A coordinate of exactly 0.0 on either axis counts as no location picked.
                if (d.pickedLatitude == 0.0 || d.pickedLongitude == 0.0) {
                    DimensionUtils.showToast(d.requireContext(), d.getString(R.string.message_choose_location))

                    // Display message to pick location
                } else if (d.routePolyline != null) {
                    val positiveCallback = ClearRouteAction(d)
                    val negativeCallback = EnableMapAction(d)
                    val dialog = MessageDialogFragment.newInstance(
                        d.getString(R.string.msg_route_clear),
                        d.getString(R.string.msg_clear_route),
                        true,
                        negativeText = d.getString(R.string.btn_no),
                        positiveText = d.getString(R.string.btn_yes),
                    )
                    // The dialog is attached to the child fragment manager, so it belongs to this
                    // fragment rather than the activity.
                    SheetContract.Helpers.showAndSetPresenter(
                        dialog,
                        d.childFragmentManager,
                        DialogResultCallback(positiveCallback, negativeCallback),
                    )
                } else {
                    DeliveryAreaMapFragment.saveAddress(d)
                }
            }
            4 -> {
                val d = target as SelectionDialogFragment
                d.dismiss()
                // The dialog is dismissed before the callback gets -3. A null callback means
                // dismiss only.
                d.presenter?.onResult(DialogInterface.BUTTON_NEUTRAL)
            }
            5 -> {
                val d = target as AttributeAdapter.AttributeViewHolder
                // Toggles the summary; the icon follows it, add while collapsed and remove while
                // expanded.
                if (d.binding.subtitleText.visibility == View.VISIBLE) {
                    d.binding.subtitleText.visibility = View.GONE
                    d.binding.actionButton.setImageResource(R.drawable.ic_round_add)
                } else {
                    d.binding.subtitleText.visibility = View.VISIBLE
                    d.binding.actionButton.setImageResource(R.drawable.ic_round_remove)
                }
            }
            6 -> {
                val d = target as CommonProductImageFragment
                d.dismiss()
            }
            7 -> {
                val d = target as PartnerListFragment
                d.viewModel.loadUserFavorites(d.category.name.toEnglishLowerCase())
            }
            8 -> {
                val d = target as AddCardFragment
                val cardHolderName = d.binding.ciNameOnCard.text
                val cardNumber = d.binding.ciCardNumber.text?.removeWhitespace()
                // Expiry is one field: the first two characters give the month and the last two
                // the year, e.g. "08/27" gives "08" and "27".
                val month = d.binding.ciMonthYear.text?.take(2)
                val year = d.binding.ciMonthYear.text?.takeLast(2)
                val cvv = d.binding.ciCvv.text
                val viewModel = d.viewModel
                // Only null is rejected here; empty strings are still sent for tokenisation.
                if (cardHolderName != null && cardNumber != null && month != null && year != null && cvv != null) {
                    // LOADING is set before the token request is issued.
                    viewModel.loadingState.value = Constants.LoadingState.LOADING
                    viewModel.checkoutClient.generateToken(
                        CardTokenisationRequest(cardNumber, cardHolderName, month, year, cvv, null, null)
                    )
                    val analytics = viewModel.analytics
                    // As an expression this when must cover every CardUtils.Cards constant, so a
                    // new card type stops compilation until it is mapped.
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
                    // The card type is stored and logged when the request is sent, before any
                    // token result.
                    viewModel.cardType = cardType
                    val bundle = Bundle()
                    bundle.putString("Card_Type", cardType)
                    analytics.logEvent("Add_New_Card_Tapped", bundle)
                }
            }
            9 -> {
                val d = target as PhoneEntryFragment
                val binding = d.binding
                // Whitespace is stripped before parsing; regionCode is the region used for
                // numbers written without a leading +.
                val parsable = binding.etMobileNumber.text
                    .toString()
                    .removeWhitespace()
                val numberProto = try {
                    d.phoneUtil.parse(parsable, d.regionCode)
                } catch (e: NumberParseException) {
                    null
                }
                val isValid = numberProto != null && d.phoneUtil.isValidNumber(numberProto)
                // The button state is recomputed on every click.
                binding.button.isEnabled = isValid
                if (isValid && numberProto != null) {
                    binding.etMobileNumber.error = null

                    // The national significant number (no country code, no trunk 0), to which the
                    // receiver prepends "+92". It is returned as a one-element array with result
                    // -1, then the sheet closes.
                    val formatted = d.phoneUtil.getNationalSignificantNumber(numberProto)
                    d.presenter?.onResult(Activity.RESULT_OK, arrayOf(formatted))
                    d.dismiss()
                } else {
                    binding.etMobileNumber.error = d.getString(R.string.message_invalid_phone)
                }
            }
            10 -> {
                val d = target as NotifyLaunchFragment
                // A request is sent only when not yet subscribed; otherwise the item label is
                // shown in a message.
                if (!d.subscribed) {
                    val viewModel = d.viewModel
                    val vertical = d.category.category
                    val oneSignalId = d.getPushId()
                    // Runs in viewModelScope, so it continues past this fragment's view and stops
                    // when the view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.addNotifyMe(vertical, oneSignalId)
                    }
                } else {
                    val message =
                        String.format(d.getString(R.string.text_already_subscribed), d.category.title)
                    d.showMessageDialog(message)
                }
            }
            11 -> {
                val d = target as NotificationsBottomSheet
                d.dismiss()
            }
            12 -> {
                val d = target as OrderTrackingActivity
                d.viewModel.refreshTracking()
            }
            13 -> {
                val d = target as OrderFeedbackFragment
                d.orderViewModel.navigationEvent.value = SingleEvent("ORDER_RECEIPT", null)
            }
            14 -> {
                val d = target as TrackingMapFragment
                d.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            15 -> {
                val d = target as OrderDetailsFragment
                val toCopy = d.binding.subtitleText.text.toString()
                if (toCopy.isNotEmpty()) {
                    DimensionUtils.copyToClipboard(d.requireContext(), "Order ID", toCopy)
                    Toast.makeText(d.requireContext(), d.getString(R.string.msg_copy_to_clipboard), Toast.LENGTH_SHORT).show()
                }
            }
            16 -> {
                val d = target as OrderTrackingFragment<*>
                d.activity?.onBackPressed()
            }
            17 -> {
                val d = target as CartFragment
                // Only EMPTY leads home; every other loading state reloads the cart.
                if (d.trackingViewModel.state.value == Constants.LoadingState.EMPTY) {
                    d.activityViewModel.message.value = SingleEvent("NAVIGATE_TO_HOME_SCREEN", null)
                } else {
                    d.trackingViewModel.invalidateDataSource()
                }
            }
            18 -> {
                val d = target as WalletFragment
                // Account length is checked against the selected payment after trimming.
                val isAccountValid = Payment.isAccountLengthValid(d.binding.passwordInput.text.toString().trim().length, d.payment)
                if (isAccountValid) {
                    d.binding.passwordLayout.error = null
                } else {
                    d.binding.passwordLayout.error = d.getString(R.string.error_invalid_account_number)
                }
                val isEmailValid = !TextUtils.isEmpty(d.binding.emailInput.text.toString().trim()) &&
                    Patterns.EMAIL_ADDRESS.matcher(d.binding.emailInput.text.toString()).matches()
                if (isEmailValid) {
                    d.binding.emailLayout.error = null
                } else {
                    d.binding.emailLayout.error = d.getString(R.string.error_invalid_email)
                }
                // The phone must be non-blank once trimmed and at least 9 characters untrimmed,
                // e.g. "312345678" passes.
                val isPhoneValid = if (!TextUtils.isEmpty(d.binding.phone.text.toString().trim()) &&
                    d.binding.phone.text.toString().length >= 9
                ) {
                    d.binding.phoneEditText.error = null
                    true
                } else {
                    d.binding.phoneEditText.error = d.getString(R.string.error_invalid_phone_number)
                    false
                }
                // The payment request is sent only when account, email and phone checks all pass
                if (isPhoneValid && isAccountValid && isEmailValid) {
                    val viewModel = d.viewModel
                    val params = HashMap<String, Any>()
                    // The screen receives the address id and the self-pickup flag as index and
                    // isEmptyCardFlow (see ActivityCustomerInfo).
                    params["basket"] = d.basket
                    params["address_id"] = d.index
                    params["is_self_pickup"] = d.isEmptyCardFlow
                    params["payment_method"] = d.payment.key
                    params["mobile_no"] =
                        d.getString(R.string.baf_phone_number_format, d.binding.phone.text.toString())
                    params["email"] = d.binding.emailInput.text.toString()
                    params["account_no"] = d.binding.passwordInput.text.toString()
                    // The same map is kept on the view model and sent with the payment.
                    d.viewModel.requestParams = params
                    viewModel.submitOrder(params)
                }
            }
            19 -> {
                val d = target as FragmentCardSelection
                d.viewModel.loadCards()
            }
            20 -> {
                val d = target as PhonePaymentFragment
                val phone = d.binding.phoneInputLayout.prefixedText
                // Valid only when non-blank and its E.164 form passes isGlobalPhoneNumber.
                val isValid = !phone.isNullOrBlank() &&
                    PhoneNumberUtils.isGlobalPhoneNumber(FormatUtils.formatPhoneNumberE164(phone))
                if (!isValid) {
                    d.binding.phoneInputLayout.error = d.getString(R.string.error_invalid_phone_number)
                } else {
                    d.binding.phoneInputLayout.error = null
                }
                if (isValid) {
                    d.binding.root.hideKeyboard()
                    val data = Intent()
                    data.putExtra(
                        "EXTRA_JAZZ_CASH_INFO",
                        JazzCashRequestInfo(d.binding.phoneInputLayout.prefixedText)
                    )
                    d.activity?.setResult(Activity.RESULT_OK, data)
                    d.activity?.finish()
                }
            }
            21 -> {
                val d = target as BafPaymentFragment
                d.showWebView(0L, 30L)
            }
            22 -> {
                val d = target as OtpVerificationFragment
                val binding = d.mBinding
                // The keyboard is hidden from both inputs, whichever has focus.
                binding.phoneInputText.hideKeyboard()
                binding.oneTimePasswordView.hideKeyboard()
                // The visible OTP group marks the second step: return the token info and close.
                // Otherwise the phone number is submitted first.
                if (binding.oneTimePasswordGroup.visibility == View.VISIBLE) {
                    // The OTP goes into the current token's customer before it is put in the
                    // result; with no token or customer the result is still sent, without an OTP.
                    d.viewModel.tokenInfo.value?.customer?.also {
                        it.oneTimePassword = binding.oneTimePasswordView.text.toString().trim()
                    }
                    val data = Intent()
                    data.putExtra("EXTRA_SIMSIM_INFO", d.viewModel.tokenInfo.value)
                    d.activity?.setResult(Activity.RESULT_OK, data)
                    d.activity?.finish()
                } else {
                    val viewModel = d.viewModel
                    val number = FormatUtils.formatPhoneNumberE164(d.currentPhone())
                    // With no E.164 form nothing is submitted and no error is shown.
                    if (number != null) {
                        viewModel.viewModelScope.launch {
                            viewModel.submitPhoneNumber(number)
                        }
                    }
                }
            }
            23 -> {
                val d = target as PrescriptionDetailFragment
                val sheet = PrescriptionEditSheet()
                sheet.show(d.childFragmentManager, "TAG_EDIT_PRESCRIPTION_BOTTOM_SHEET")
            }
            24 -> {
                val d = target as PrescriptionCameraFragment
                d.viewModel.loadPrescriptions(false, false, d.viewModel.uploadStatus)
            }
            25 -> {
                val d = target as PrescriptionListFragment
                if (d.viewModel.hasUploaded.value == true) {
                    val selectedIds = mutableListOf<Long>()
                    // A null selection counts as empty; only items with isSelected contribute ids.
                    d.callbacks.currentList?.toList().orEmpty().forEach { prescription ->
                        if (prescription.isSelected) selectedIds.add(prescription.id)
                    }
                    d.viewModel.uploadPrescriptions(
                        ArrayList(selectedIds),
                        d.viewModel.uploadStatus,
                        true,
                        "",
                    )
                } else {
                    // Uploaded items are removed and then replaced by the current uploaded list,
                    // so none is listed twice; if that list is null they stay removed.
                    d.viewModel.prescriptionList.removeAll { prescription ->
                        prescription.isUploaded
                    }
                    d.viewModel.uploadedPrescriptions.value?.forEach { prescription ->
                        d.viewModel.prescriptionList.add(prescription)
                    }
                    d.viewModel.navigateToPrescriptions()
                }
            }
            26 -> {
                val d = target as PrescriptionDialogFragment
                d.host?.onItemAction(d, "OPEN_CAMERA")
            }
            27 -> {
                val d = target as CalendarFragment
                // An existing file is shared instead of being downloaded again.
                if (d.getPdfFile().exists()) {
                    d.shareDownloadedCalendar()
                } else {
                    // The download starts only once the permissions are held. Otherwise they are
                    // requested with code 402 and the answer goes to this fragment's permission
                    // callback.
                    if (EasyPermissions.hasPermissions(d.requireContext(), *LocationPermissions.PERMISSIONS)) {
                        d.startDownload()
                    } else {
                        EasyPermissions.requestPermissions(
                            d,
                            d.getString(R.string.permission_rationale_string),
                            402,
                            *LocationPermissions.PERMISSIONS
                        )
                    }
                }
            }
            28 -> {
                val d = target as CharityDetailFragment
                d.viewModel.navigationEvent.value =
                    SingleEvent("NAVIGATE_TO_RATION_BOXES_SCREEN_FROM_CHARITY", null)
            }
            else -> {
                // Reached only by kind 29.
                val d = target as FiqaBottomSheetFragment
                // Picking HANAFI when it is already selected does nothing and the sheet stays
                // open.
                if (d.selectedFiqa != Fiqa.HANAFI) {
                    d.onFiqaChanged?.invoke(Fiqa.HANAFI)
                    d.dismiss()
                }
            }
        }
    }
}
