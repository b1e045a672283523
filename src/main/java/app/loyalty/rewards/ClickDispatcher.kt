/*
 * Routes clicks for many unrelated screens, dialogs and widgets through one View.OnClickListener.
 * Each public constructor fixes an integer code for its target's class, and onClick switches on
 * that code, casts target back to that class and runs that screen's click handling. The primary
 * constructor is private, so the code and the target's class always agree and each cast in onClick
 * matches the constructor that set it. Most branches read state from the target's binding or view
 * model, then dismiss, navigate, or pass a result to a presenter, callback or listener.
 */
package app.loyalty.rewards

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import ui.widgets.callbacks.DecreaseQuantityAction
import app.bottomsheet.options.ActionDialogFragment
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.ChatDialogFragment
import app.bottomsheet.options.ConfirmDialogFragment
import app.bottomsheet.options.DismissDialogFragment
import app.bottomsheet.options.SimpleDialogFragment
import app.dialog.DairyMessageDialog
import app.dialog.TimeSlotDialog
import app.dialog.UnitPickerDialog
import app.extensions.findFragment
import app.extensions.normalizePhoneNumber
import app.dravano.extensions.showKeyboard
import app.filter.DeliveryChoiceFragment
import app.filter.DeliveryFilterFragment
import app.filter.PriceFilterFragment
import app.filter.RatingsFilterFragment
import app.dairy.invoice.InvoiceScreenFragment as InvoiceFragment
import app.dairy.invoice.ToggleFragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import logging.AppLogger
import app.otp.ui.ActionSheetFragment
import app.ui.sheet.ReasonSelectionDialog
import androidx.lifecycle.viewModelScope
import calendar.dairy.DairyCalendarFragment
import com.app.dravano.pelviren.ui.activity.ExchangeCenterActivity
import com.app.dravano.milkVertical.data.model.remote.common.response.DairyReportsMonthGroup
import com.app.dravano.milkVertical.ui.DairyMainActivity
import com.app.dravano.milkVertical.ui.invoice.view.activity.DairyInvoiceActivity
import com.app.dravano.milkVertical.ui.manageSubscription.activity.DairyCommonActivity
import com.app.dravano.onboarding.view.fragment.CreateAccountFragment
import com.app.dravano.onboarding.view.fragment.MobileNumberFragment
import com.app.dravano.onboarding.view.fragment.VerifyOtpFragment
import com.app.dravano.onboarding.widget.CustomInputView
import com.app.dravano.ui.widgets.DigitPointsCounter
import com.app.dravano.ui.widgets.FloatingRecommendationView
import com.app.dravano.ui.widgets.MaterialQuantityPicker
import com.app.dravano.ui.widgets.PrescriptionTrackingCardView
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.ui.activities.ChatActivity
import com.app.dravano.v2.ui.address.ActivityUserAddress
import com.app.dravano.R
import invoice.PaymentHistoryFetcher
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.launch
import app.onboarding.social.SubmitSocialProfile

/**
 * Shared click listener; [type] selects which screen's click handling runs for [target].
 */
class ClickDispatcher private constructor(
    @JvmField val type: Int,
    @JvmField val target: Any
) : View.OnClickListener {

    /**
     * Each secondary constructor tags its target with a fixed code from 0 to 29. A new target type
     * needs a constructor with an unused code and a matching branch in onClick, because the code
     * alone picks the cast.
     */
    constructor(target: RewardBazaarFragment) : this(0, target)
    constructor(target: DairyMainActivity) : this(1, target)
    constructor(target: DairyMessageDialog) : this(2, target)
    constructor(target: UnitPickerDialog) : this(3, target)
    constructor(target: TimeSlotDialog) : this(4, target)
    constructor(target: DairyInvoiceActivity) : this(5, target)
    constructor(target: ToggleFragment) : this(6, target)
    constructor(target: DairyCommonActivity) : this(7, target)
    constructor(target: DairyReportsMonthGroup<*>) : this(8, target)
    constructor(target: DairyCalendarFragment) : this(9, target)
    constructor(target: CreateAccountFragment) : this(10, target)
    constructor(target: MobileNumberFragment) : this(11, target)
    constructor(target: ActionSheetFragment) : this(12, target)
    constructor(target: VerifyOtpFragment) : this(13, target)
    constructor(target: CustomInputView) : this(14, target)
    constructor(target: ReasonSelectionDialog) : this(15, target)
    constructor(target: DeliveryChoiceFragment) : this(16, target)
    constructor(target: PriceFilterFragment) : this(17, target)
    constructor(target: RatingsFilterFragment) : this(18, target)
    constructor(target: DeliveryFilterFragment) : this(19, target)
    constructor(target: DigitPointsCounter) : this(20, target)
    constructor(target: FloatingRecommendationView) : this(21, target)
    constructor(target: MaterialQuantityPicker) : this(22, target)
    constructor(target: PrescriptionTrackingCardView) : this(23, target)
    constructor(target: ConfirmDialogFragment) : this(24, target)
    constructor(target: AlertDialogFragment) : this(25, target)
    constructor(target: ActionDialogFragment) : this(26, target)
    constructor(target: ChatDialogFragment) : this(27, target)
    constructor(target: SimpleDialogFragment) : this(28, target)
    constructor(target: DismissDialogFragment) : this(29, target)

    /**
     * The clicked view v is read only by code 6, for its tag; every other branch acts on target
     * alone.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = target as RewardBazaarFragment
                // tourDialog is nullable, so the dismiss is skipped when it is null. The exchange
                // center then opens through the fragment's resultLauncher with null options.
                fragment.tourDialog?.dismiss()
                fragment.resultLauncher.launch(
                    Intent(fragment.requireActivity(), ExchangeCenterActivity::class.java),
                    null
                )
            }
            1 -> {
                val activity = target as DairyMainActivity
                val intent = Intent(activity, ActivityUserAddress::class.java)
                // The address screen receives SOURCE_ADDRESS_FLOW as a string extra set to
                // Dashboard.
                intent.putExtra("SOURCE_ADDRESS_FLOW", "Dashboard")
                activity.startActivity(intent)
            }
            2 -> {
                val dialog = target as DairyMessageDialog
                // The dialog closes first, then its presenter, if set, receives RESULT_OK.
                dialog.dismissAllowingStateLoss()
                dialog.presenter?.onResult(Activity.RESULT_OK)
            }
            3 -> {
                val dialog = target as UnitPickerDialog
                // The callback, when set, gets the picker's current value before the dialog closes.
                dialog.onValueChanged?.invoke(dialog.mBinding.numberPicker.value)
                dialog.dismissAllowingStateLoss()
            }
            4 -> {
                val dialog = target as TimeSlotDialog
                // Works like code 3: the callback, if set, receives the dialog's timeSlot before
                // the dialog closes.
                dialog.onTimeSlotSelected?.invoke(dialog.timeSlot)
                dialog.dismissAllowingStateLoss()
            }
            5 -> {
                val activity = target as DairyInvoiceActivity
                // When the fragment in R.id.container is an InvoiceFragment, the click fetches
                // payment history in viewModelScope, so the fetch is tied to the view model's
                // lifetime. Otherwise it calls processPayment with partialPayment.
                if (activity.findFragment(R.id.container) is InvoiceFragment) {
                    val viewModel = activity.viewModel
                    viewModel.viewModelScope.launch { PaymentHistoryFetcher(viewModel).fetch() }
                } else if (activity.viewModel.selectedPayment.value != Payment.UNKNOWN) {
                    val viewModel = activity.viewModel
                    viewModel.processPayment(viewModel.partialPayment)
                } else {
                    activity.viewModel.processPayment(activity.viewModel.partialPayment)
                }
            }
            6 -> {
                val fragment = target as ToggleFragment
                // The view's tag holds the toggle state: 0 or 1
                fragment.binding.couponView.setExpanded(v.tag == 0)
                // The tag flips after each use. With tag 0, a click expands the coupon view and
                // sets the tag to 1, and the next click collapses it and sets 0. Any other tag,
                // such as null before the first click, collapses the view and becomes 0.
                v.tag = if (v.tag == 0) 1 else 0
            }
            // Hands the click to the activity's own back handling.
            7 -> (target as DairyCommonActivity).onBackPressed()
            8 -> {
                val item = target as DairyReportsMonthGroup<*>
                val expanded = item.isExpanded
                // A null isExpanded counts as collapsed, so the sub-items are told to expand.
                // Every sub-item is notified before the flag is flipped.
                if (expanded != null && expanded.get()) {
                    for (subItem in item.subItems) {
                        subItem.onParentCollapsed()
                    }
                } else {
                    for (subItem in item.subItems) {
                        subItem.onParentExpand()
                    }
                }
                val expandedState = item.isExpanded
                // When isExpanded is null, nothing is stored, so the next click again notifies
                // every sub-item to expand.
                expandedState?.set(!expandedState.get())
            }
            9 -> {
                val fragment = target as DairyCalendarFragment
                val calendarView = fragment.binding.calendarView
                // Scrolls to the month after the view model's currentMonth. currentMonth itself is
                // not changed here.
                val month = fragment.viewModel.currentMonth.plusMonths(1)
                calendarView.smoothScrollToMonth(month)
            }
            10 -> {
                val fragment = target as CreateAccountFragment
                // orEmpty makes the name non-null so it can be trimmed. The e-mail and referral
                // code may stay null.
                val name = fragment.binding.ciFullName.getText().orEmpty()
                val email = fragment.binding.emailInput.getText()
                val referralCode = fragment.binding.confirmInput.getText()
                // An empty e-mail is allowed; a non-empty one must be valid
                if (!email.isNullOrEmpty() &&
                    !(!email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches())
                ) {
                    // The error text comes from a string resource given by its raw id, and nothing
                    // is submitted.
                    fragment.binding.emailInput.setError(fragment.getString(2131951956))
                } else {
                    val viewModel = fragment.viewModel
                    // An empty referral code becomes null for verifyOtp. The social path turns it
                    // back into an empty string with orEmpty.
                    val referral = if (referralCode.isNullOrEmpty()) null else referralCode
                    val user = viewModel.user.value
                    // Social users complete their profile (SubmitSocialProfile). Everyone else
                    // creates the account by verifying again with the OTP kept from the previous
                    // step, the phone number, the full name, the e-mail and the referral code
                    // (verifyOtp's fourth and fifth arguments are the request's email and
                    // referral_token).
                    if (user != null && user.isSocialUser) {
                        viewModel.viewModelScope.launch {
                            // SubmitSocialProfile is built and invoked at once inside
                            // viewModelScope. It gets the trimmed name and non-null e-mail and
                            // referral strings.
                            SubmitSocialProfile(viewModel, name.trim(), email.orEmpty(), referral.orEmpty())()
                        }
                    } else {
                        viewModel.verifyOtp(viewModel.otp, viewModel.phoneNumber, name.trim(), email, referral)
                    }
                }
            }
            11 -> {
                val fragment = target as MobileNumberFragment
                val phoneUtil = fragment.phoneNumberUtil
                // The typed text is normalized before parsing. The region comes from the selected
                // country's code in upper case, and it is null when no country is selected.
                val number = fragment.binding.inputField.text.toString().normalizePhoneNumber()
                val regionCode = fragment.viewModel.selectedCountry.value?.code?.uppercase()
                // parse throws NumberParseException for input it cannot read, and the click then
                // does nothing.
                val phoneNumber = try {
                    phoneUtil.parse(number, regionCode)
                } catch (e: NumberParseException) {
                    return
                }
                // E164 formatting gives a plus sign, the country code and the national digits with
                // no spaces or punctuation.
                val formatNumber = fragment.phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
                AppLogger.instance.debug("phone number $phoneNumber $formatNumber")
                // The second argument is false on this first send; the resend in code 13 passes
                // true.
                fragment.viewModel.sendOtp(formatNumber, false)
            }
            12 -> {
                val sheet = target as ActionSheetFragment
                // The callback receives true before the sheet closes.
                sheet.onClick.invoke(true)
                sheet.dismiss()
            }
            13 -> {
                val fragment = target as VerifyOtpFragment
                // The previous error is hidden before a new code is requested. The stored phone
                // number is normalized again, and true is passed, unlike the first send in code
                // 11.
                fragment.binding.tvError.visibility = View.GONE
                fragment.otpViewModel.sendOtp(fragment.otpViewModel.phoneNumber.normalizePhoneNumber(), true)
            }
            // Tapping anywhere on the custom input view shows the keyboard for its inner input
            // field.
            14 -> (target as CustomInputView).binding.inputField.showKeyboard()
            15 -> {
                val dialog = target as ReasonSelectionDialog
                val code = dialog.selectedReason?.code
                val comment = dialog.binding.inputField.text.toString()
                // The presenter receives RESULT_OK and a two-element array. The first element is
                // the selected reason's code, or null when no reason is selected. The second is
                // the comment, or null when it is blank, so a comment of only spaces is sent as
                // null.
                dialog.presenter?.onResult(Activity.RESULT_OK, arrayOf<Any?>(code, if (!comment.isBlank()) comment else null))
                dialog.dismiss()
            }
            // Codes 16 to 19 only close their filter sheet.
            16 -> (target as DeliveryChoiceFragment).dismiss()
            17 -> (target as PriceFilterFragment).dismiss()
            18 -> (target as RatingsFilterFragment).dismiss()
            19 -> (target as DeliveryFilterFragment).dismiss()
            20 -> {
                val counter = target as DigitPointsCounter
                (counter.parent as? ViewGroup)?.performClick()
            }
            // Each click calls setupCloseButton on the recommendation view.
            21 -> (target as FloatingRecommendationView).setupCloseButton()
            22 -> {
                val picker = target as MaterialQuantityPicker
                if (picker.isEnabled) {
                    // The quantity only decreases while above minimumQuantityLimit. For example, with a
                    // minimum of 1, a quantity of 3 becomes 2. At the minimum, a nonzero quantity
                    // reports onQuantityUpdated, and a quantity of 0 does nothing.
                    if (picker.quantity > picker.minimumQuantityLimit) {
                        // The new quantity is stored atomically and shown by refreshQuantityView.
                        // If allowParallelCalls is set and rightIcon has a lifecycle owner, the
                        // change is passed to DecreaseQuantityAction through debounceAction, with
                        // debounceDelayMillis in that owner's lifecycleScope. In every other case
                        // the listener's onMaximumReached receives the new quantity at once.
                        picker.atomicQuantity.decrementAndGet()
                        picker.refreshQuantityView()
                        if (picker.allowParallelCalls) {
                            val owner = picker.mBinding.rightIcon.findViewTreeLifecycleOwner()
                            if (owner != null) {
                                picker.debounceAction(picker.debounceDelayMillis, owner.lifecycleScope, DecreaseQuantityAction(picker))
                            } else {
                                picker.quantityChangeListener?.onMaximumReached(picker.quantity)
                            }
                        } else {
                            picker.quantityChangeListener?.onMaximumReached(picker.quantity)
                        }
                    } else if (picker.quantity != 0) {
                        picker.quantityChangeListener?.onQuantityUpdated(picker.quantity)
                    }
                } else {
                    // A disabled picker does not change its quantity; callOnClick runs the
                    // picker's own click listener instead.
                    picker.callOnClick()
                }
            }
            23 -> (target as PrescriptionTrackingCardView).trackerListener?.onHelpClicked()
            24 -> {
                val dialog = target as ConfirmDialogFragment
                dialog.dismiss()
                // The dialog closes first, then its presenter, if set, receives BUTTON_NEUTRAL.
                dialog.presenter?.onResult(DialogInterface.BUTTON_NEUTRAL)
            }
            // The click is forwarded to the dialog's actionButton, so that button's listener does
            // the work.
            25 -> (target as AlertDialogFragment).mBinding.actionButton.performClick()
            26 -> {
                val dialog = target as ActionDialogFragment
                dialog.dismiss()
                dialog.presenter?.onResult(Activity.RESULT_OK)
            }
            27 -> {
                val dialog = target as ChatDialogFragment
                dialog.dismiss()
                // The chat screen starts from the dialog's context; when that context is null, no
                // activity is started.
                dialog.context?.startActivity(Intent(dialog.context, ChatActivity::class.java))
            }
            // Code 28 only closes its dialog. The else branch serves code 29, the only other value
            // the constructors can set.
            28 -> (target as SimpleDialogFragment).dismiss()
            else -> (target as DismissDialogFragment).dismiss()
        }
    }
}
