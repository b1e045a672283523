/*
 * Turns one View.OnClickListener class into the click handler for about thirty screens, dialogs
 * and data objects. Each public constructor binds one target type to a fixed kind code, and
 * onClick switches on that code, casts the target back and runs the action for that screen. The
 * actions include retrying loads, navigating back, dismissing sheets, dialling phone numbers,
 * copying order IDs and checking payment input before returning it to the calling activity. The
 * private primary constructor keeps each kind paired with its matching target type, so the casts
 * in onClick hold.
 */
package checkout

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.bo.Order
import com.app.dravano.data.bo.Rider
import com.app.dravano.v2.models.easypaisa.EasyPaisaRequestInfo
import com.app.dravano.v2.ui.order.OrderTrackingActivity
import com.app.dravano.v2.ui.payment.FragmentCardSelection
import com.app.dravano.v2.ui.prescription.PrescriptionActivity
import com.app.dravano.v2.ui.ramadan.RamadanActivity
import com.app.dravano.v2.ui.ramadan.fragment.CalendarFragment
import com.app.dravano.v2.ui.ramadan.fragment.RamadanDetailFragment
import com.app.dravano.v2.ui.search.SearchActivity
import app.cardinput.MyReviewsFragment
import app.cardinput.PhoneEntryFragment
import app.dialog2.CnicDialogFragment
import app.dispatch.ActiveOrdersFragment
import app.dispatch.OrderContainerFragment
import app.dispatch.OrderSummaryFragment
import app.viewmodel2.SingleEvent
import app.dravano.extensions.prefixedText
import app.dravano.extensions.hideKeyboard
import app.dravano.extensions.popAndReplaceFragment as popAndReplaceFragmentWithDefaults
import app.food.ui.PartnerListFragment
import app.food.ui.PagedPartnerListFragment
import helpers.PhoneDialer
import app.binding.view.FormatUtils as PhoneNumberFormatter
import kotlinx.coroutines.launch
import app.menu.ProductDetailSheet
import app.notifications2.NotificationsFragment
import app.prescription.PrescriptionCameraFragment
import app.prescription.PrescriptionDialogFragment
import app.prescription.PrescriptionEditSheet
import app.prescription.PrescriptionListFragment
import ramadan.DeliveryTimeDialogFragment
import restaurant.search.RestaurantSearchFragment
import utils.DimensionUtils
import app.dravano.verification.BafPaymentFragment
import app.dravano.verification.PaymentMethodsFragment
import app.dravano.verification.PhoneNumberFragment
import app.dravano.verification.WalletFragment
import app.ramadan.widgets.FiqaBottomSheetFragment
import app.ramadan.widgets.OrderStatusFragment

/**
 * Shared click listener; [kind] selects the behaviour that is run for the bound [target].
 */
class BasketValueFormatter private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Each secondary constructor gives its target type its own kind code from 0 to 29. Adding a
     * target means adding a constructor with an unused code and a matching branch in onClick; a
     * code reused with another type would make that branch's cast throw ClassCastException.
     */
    constructor(fragment: ActiveOrdersFragment) : this(4, fragment)

    constructor(fragment: OrderSummaryFragment) : this(5, fragment)

    constructor(fragment: OrderContainerFragment) : this(7, fragment)

    constructor(fragment: PartnerListFragment) : this(8, fragment)

    constructor(fragment: PagedPartnerListFragment) : this(9, fragment)

    constructor(order: Order) : this(24, order)

    constructor(rider: Rider) : this(6, rider)

    constructor(activity: OrderTrackingActivity) : this(3, activity)

    constructor(fragment: FragmentCardSelection) : this(11, fragment)

    constructor(activity: PrescriptionActivity) : this(16, activity)

    constructor(activity: RamadanActivity) : this(21, activity)

    constructor(fragment: CalendarFragment) : this(22, fragment)

    constructor(fragment: RamadanDetailFragment) : this(25, fragment)

    constructor(activity: SearchActivity) : this(28, activity)

    constructor(fragment: WalletFragment) : this(10, fragment)

    constructor(fragment: PhoneNumberFragment) : this(12, fragment)

    constructor(fragment: PaymentMethodsFragment) : this(13, fragment)

    constructor(fragment: BafPaymentFragment) : this(14, fragment)

    constructor(fragment: PrescriptionEditSheet) : this(15, fragment)

    constructor(fragment: PrescriptionCameraFragment) : this(17, fragment)

    constructor(fragment: PrescriptionListFragment) : this(18, fragment)

    constructor(fragment: PrescriptionDialogFragment) : this(19, fragment)

    constructor(dialog: DeliveryTimeDialogFragment) : this(20, dialog)

    constructor(fragment: OrderStatusFragment) : this(23, fragment)

    constructor(sheet: ProductDetailSheet) : this(26, sheet)

    constructor(fragment: RestaurantSearchFragment) : this(27, fragment)

    constructor(dialog: CnicDialogFragment) : this(29, dialog)

    constructor(sheet: PhoneEntryFragment) : this(0, sheet)

    constructor(fragment: MyReviewsFragment) : this(1, fragment)

    constructor(fragment: NotificationsFragment) : this(2, fragment)

    /**
     * Dispatches on kind and casts target to the type its constructor paired with that code. Most
     * branches end in view-model, navigation or dialog calls on the target, and several use safe
     * calls, so they do nothing when the activity, listener or data is not there yet.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val sheet = target as PhoneEntryFragment
                sheet.dismiss()
            }
            1 -> {
                val fragment = target as MyReviewsFragment
                // Each safe call stops the chain if the outer or inner LiveData has no value yet.
                // In that case no data source exists to invalidate, and the click does nothing.
                fragment.dataSourceLiveData.value?.dataSourceLiveData?.value?.invalidate()
            }
            2 -> {
                val fragment = target as NotificationsFragment
                fragment.setupPagedList()
            }
            3 -> {
                val activity = target as OrderTrackingActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            4 -> {
                val fragment = target as ActiveOrdersFragment
                // When tracking reports EMPTY, a retry would fetch nothing. The fragment instead
                // posts a one-shot NAVIGATE_TO_HOME_SCREEN event through the order view model; any
                // other state invalidates the tracking data source so it reloads.
                if (fragment.trackingViewModel.state.value == Constants.LoadingState.EMPTY) {
                    fragment.orderViewModel.message.setValue(SingleEvent("NAVIGATE_TO_HOME_SCREEN", null))
                } else {
                    fragment.trackingViewModel.invalidateDataSource()
                }
            }
            5 -> {
                val fragment = target as OrderSummaryFragment
                val orderId = fragment.binding.titleText.text.toString()
                // The order ID is taken from the title text, and the clipboard is written only
                // when that text is non-empty.
                if (orderId.isNotEmpty()) {
                    val clipboard = fragment.requireContext()
                    DimensionUtils.copyToClipboard(clipboard, "Order ID", orderId)
                }
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.order_id_copied_to_clipboard), Toast.LENGTH_SHORT).show()
            }
            6 -> {
                val rider = target as Rider
                // Gets the shared PhoneDialer, creating it and storing it in PhoneDialer.instance
                // on first use, so later clicks reuse the same object. A rider with no mobile
                // number is not dialled.
                var dialer = PhoneDialer.instance
                if (dialer == null) {
                    dialer = PhoneDialer()
                    PhoneDialer.instance = dialer
                }
                val context = view.context
                rider.mobileNumber?.let { dialer.dial(context, it) }
            }
            7 -> {
                val fragment = target as OrderContainerFragment
                // The activity is null when the fragment is detached, and then no back press is
                // sent.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            8 -> {
                val fragment = target as PartnerListFragment
                // The adapter's list is emptied first, so old partner rows are not shown while the
                // invalidated data source reloads.
                fragment.adapter.submitList(null)
                fragment.viewModel.invalidateDataSource()
            }
            9 -> {
                val fragment = target as PagedPartnerListFragment
                // Clears the adapter, then invalidates the data source behind the current paged
                // list. If no paged list or source exists yet, only the clearing takes effect.
                fragment.partnerAdapter.submitList(null)
                fragment.pagedListLiveData.value?.dataSourceLiveData?.value?.invalidate()
            }
            10 -> {
                val fragment = target as WalletFragment
                // A non-empty cached wallet list is processed again. An empty list skips
                // processing and sets the load state straight to SUCCESS.
                if (fragment.viewModel.walletList.isNotEmpty())
                    fragment.viewModel.processWallets(fragment.viewModel.walletList)
                else
                    fragment.viewModel.loadState.setValue(Constants.LoadingState.SUCCESS)
            }
            11 -> {
                val fragment = target as FragmentCardSelection
                val binding = fragment.mBinding
                // Cards are reloaded only while the button's text equals the retry string, so taps
                // on the button under any other label do nothing here.
                if (binding.retryButton.text.equals(fragment.getString(R.string.retry)))
                    fragment.viewModel.loadCards()
            }
            12 -> {
                val fragment = target as PhoneNumberFragment
                val binding = fragment.mBinding
                val textInputLayout = binding.inputEditText.text.toString()
                val pass3 = if (textInputLayout.isBlank() || !Patterns.EMAIL_ADDRESS.matcher(textInputLayout).matches()) {
                    binding.inputLayout.error = fragment.getString(R.string.invalid_email)
                    false
                } else {
                    binding.inputLayout.error = null
                    true
                }
                // prefixedText null makes the run block yield null, and null != false is true, so
                // a missing phone counts as invalid just as a blank or non-global E.164 number
                // does. pass2 takes the value of pass3 only when the phone is valid, so it is true
                // only when both fields pass.
                val pass2 = if (binding.phoneInputLayout.prefixedText?.run { isBlank() || !PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberFormatter.formatPhoneNumberE164(this)) } != false) {
                    binding.phoneInputLayout.error = fragment.getString(R.string.invalid_phone)
                    false
                } else {
                    binding.phoneInputLayout.error = null
                    pass3
                }

                // On success, the keyboard is hidden and the trimmed email and prefixed phone go
                // back to the calling activity in an Intent extra with RESULT_OK, and then the
                // activity finishes.
                if (pass2) {
                    fragment.view?.hideKeyboard()
                    val resultIntent = Intent()
                    val email = binding.inputEditText.text.toString().trim()
                    val phone = binding.phoneInputLayout.prefixedText
                    resultIntent.putExtra("EXTRA_EASY_PAISA_INFO", EasyPaisaRequestInfo(phone, email))
                    fragment.activity?.setResult(Activity.RESULT_OK, resultIntent)
                    fragment.activity?.finish()
                }
            }
            13 -> {
                val fragment = target as PaymentMethodsFragment
                fragment.loadPaymentOptions()
            }
            14 -> {
                val fragment = target as BafPaymentFragment
                // The keyboard is hidden before the checks, so any error set below is not covered
                // by it.
                view.hideKeyboard()
                // An OTP needs at least 8 characters; otherwise both the SMS and the e-mail code need at least 4.
                val pass = if (fragment.isOtp) {
                    if (!TextUtils.isEmpty(fragment.mBinding.secondInputField.text.toString()) && fragment.mBinding.secondInputField.text.toString().length >= 8) {
                        true
                    } else {
                        fragment.mBinding.secondInputLayout.error = fragment.getString(R.string.invalid_code)
                        false
                    }
                } else {
                    // In the non-OTP path the second field is checked first. If it fails, only its
                    // error is set and the first field is not checked in that click. For example,
                    // second "1234" with first "12" passes the first check and then sets the error
                    // on inputLayout.
                    if (!TextUtils.isEmpty(fragment.mBinding.secondInputField.text.toString()) && fragment.mBinding.secondInputField.text.toString().length >= 4) {
                        if (!TextUtils.isEmpty(fragment.mBinding.inputField.text.toString()) && fragment.mBinding.inputField.text.toString().length >= 4) {
                            true
                        } else {
                            fragment.mBinding.inputLayout.error = fragment.getString(R.string.invalid_code)
                            false
                        }
                    } else {
                        fragment.mBinding.secondInputLayout.error = fragment.getString(R.string.invalid_code)
                        false
                    }
                }
                if (pass) {
                    // Only one of sms_otac and sms_otp carries the entered code and the other is
                    // an empty string, chosen by isOtp. email_otac is always copied from the first
                    // field, including in OTP mode.
                    val map = HashMap<String, Any>()
                    map["is_otp"] = fragment.isOtp
                    if (fragment.isOtp) {
                        map["sms_otac"] = ""
                        map["sms_otp"] = fragment.mBinding.secondInputField.text.toString()
                    } else {
                        map["sms_otac"] = fragment.mBinding.secondInputField.text.toString()
                        map["sms_otp"] = ""
                    }
                    map["email_otac"] = fragment.mBinding.inputField.text.toString()
                    val resultIntent = Intent()
                    // The map goes back as a Serializable HashMap extra with RESULT_OK, and the
                    // activity finishes.
                    resultIntent.putExtra("EXTRA_ALFALAH_PAYMENT", map)
                    fragment.activity?.setResult(Activity.RESULT_OK, resultIntent)
                    fragment.activity?.finish()
                }
            }
            15 -> {
                val fragment = target as PrescriptionEditSheet
                // With no parentListener set, the delete request goes nowhere.
                fragment.parentListener?.onDeleteRequested(fragment)
            }
            16 -> {
                val activity = target as PrescriptionActivity
                // The uploaded list is reset to empty before hasUploadedItems is consulted. The
                // secondary text is then set from that result, the saved-prescription link is
                // hidden, and the list fragment replaces the container under its simple class name
                // as tag.
                activity.viewModel.uploadedPrescriptions.setValue(ArrayList())
                val fragment = PrescriptionListFragment()
                if (activity.viewModel.hasUploadedItems())
                    activity.mBinding.secondText.text = activity.getString(R.string.app_name)
                else activity.mBinding.secondText.text = activity.getString(R.string.update_prescription)
                activity.mBinding.savedPrescriptionClickableText.visibility = View.GONE
                activity.popAndReplaceFragmentWithDefaults(fragment, R.id.fragment_container, fragment.javaClass.simpleName)
            }
            17 -> {
                val fragment = target as PrescriptionCameraFragment
                // The upload dialog is shown in the camera fragment's child fragment manager under
                // a fixed tag, so its lifetime follows that fragment.
                PrescriptionDialogFragment().apply { show(fragment.childFragmentManager, "UPLOAD_PRESCRIPTION_BOTTOM_SHEET") }
            }
            18 -> {
                val fragment = target as PrescriptionListFragment
                // The load is repeated with the cache cleared, reporting through the page load
                // status.
                fragment.viewModel.loadPrescriptions(false, true, fragment.viewModel.pageLoadStatus)
            }
            19 -> {
                val fragment = target as PrescriptionDialogFragment
                // The action goes to the dialog's host as the "OPEN_GALLERY" action string. With
                // no host set, the click does nothing.
                fragment.host?.onItemAction(fragment, "OPEN_GALLERY")
            }
            20 -> {
                val dialog = target as DeliveryTimeDialogFragment
                // The presenter receives -3 before the dialog is dismissed.
                dialog.presenter?.onResult(DialogInterface.BUTTON_NEUTRAL)
                dialog.dismiss()
            }
            21 -> {
                val activity = target as RamadanActivity
                // The view model's tag names the screen on display, and only that screen's data is
                // fetched again with true passed as the first argument. A tag matching none of the
                // four names does nothing.
                activity.viewModel.tag.let {
                    when {
                        it == "RamadanCategoriesFragment" -> {
                            activity.viewModel.fetchRamadanCategories(true)
                            // The timings fetch receives true only when ramadanNotificationOn
                            // holds true. A null or false value passes false.
                            activity.viewModel.fetchSaharIftarTimings(activity.viewModel.ramadanNotificationOn.value == true)
                        }
                        it == "RationBundlesFragment" -> {
                            activity.viewModel.fetchRationBundles(true)
                        }
                        it == "CharityListingFragment" -> {
                            activity.viewModel.fetchCharityListing(true)
                        }
                        it == "CalendarFragment" -> {
                            // The calendar PDF is fetched only once a fiqa has been chosen. With a
                            // null fiqa the retry does nothing.
                            activity.viewModel.fiqa.value?.let {
                                activity.viewModel.fetchCalendarPdf(it)
                            }
                        }
                    }
                }
            }
            22 -> {
                val fragment = target as CalendarFragment
                // The sheet opens with the current fiqa selected. A new choice is passed through
                // FiqaSelectionFunction to the view model.
                FiqaBottomSheetFragment().apply {
                    selectedFiqa = fragment.viewModel.fiqa.value
                    onFiqaChanged = app.ramadan.widgets.FiqaSelectionFunction(fragment)
                }.show(fragment.childFragmentManager, null)
            }
            23 -> {
                val fragment = target as OrderStatusFragment
                // Uses the activity's own onBackPressed, unlike kinds 3 and 7, which go through
                // onBackPressedDispatcher. It is skipped when the fragment has no activity.
                fragment.activity?.onBackPressed()
            }
            24 -> {
                val order = target as Order
                // Same lazy shared-dialer setup as kind 6, but it dials the order's partner phone.
                // It does not dial when the partner or its phone is null.
                var dialer = PhoneDialer.instance
                if (dialer == null) {
                    dialer = PhoneDialer()
                    PhoneDialer.instance = dialer
                }
                val context = view.context
                order.partner?.phone?.let { dialer.dial(context, it) }
            }
            25 -> {
                val fragment = target as RamadanDetailFragment
                val orderId = fragment.buttonState
                // With buttonState 1, the bundle is added through rationBundleListener and the
                // state is set to LOADING first. With 2, its basket quantity is updated by stock
                // record. Any other state, or no selected bundle, does nothing.
                if (orderId == 1) {
                    fragment.viewModel.selectedRationBundle?.let {
                        fragment.viewModel.loadState.setValue(Constants.LoadingState.LOADING)
                        fragment.viewModel.rationBundleListener.onItemClick(it, fragment, 0, fragment.mBinding.productQuantity.quantity)
                    }
                } else if (orderId == 2) {
                    fragment.viewModel.selectedRationBundle?.let {
                        fragment.viewModel.rationBundleListener.onQuantityChanged(it, fragment.mBinding.productQuantity.quantity, fragment, 0)
                    }
                }
            }
            26 -> {
                val sheet = target as ProductDetailSheet
                // Closes the product detail sheet that owns this listener.
                sheet.dismiss()
            }
            27 -> {
                val fragment = target as RestaurantSearchFragment
                // Clears the search field in place. A null Editable is skipped.
                fragment.binding.searchToolbar.etSearch.text?.clear()
            }
            28 -> {
                val activity = target as SearchActivity
                // The search runs as a coroutine in the presenter's viewModelScope, so it is
                // cancelled when that view model is cleared rather than tied to the view.
                activity.getPresenter().viewModelScope.launch {
                    app.search2.searchQueryCoroutine(activity)
                }
            }
            else -> {
                // Only the CnicDialogFragment constructor produces kind 29, so this else branch
                // handles that dialog. The keyboard is hidden from the input field before the
                // dialog is dismissed, while the field is still attached.
                val dialog = target as CnicDialogFragment
                dialog.binding.inputField.hideKeyboard()
                dialog.dismiss()
            }
        }
    }
}
