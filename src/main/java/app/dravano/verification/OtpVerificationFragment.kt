/*
 * Verifies a phone number with a one-time code. The phone field is prefilled from the session, and
 * the code group appears only when the view model reports SUCCESS for the same number held in
 * tokenInfo. Input watchers and view-model observers both end in isSubmitEnabled, which enables
 * submit only for a valid global number and, while the code group is shown, a complete code. In
 * onAttach the fragment starts the SMS User Consent flow; SmsConsentReceiver launches the consent
 * screen with request code 401, and onActivityResult copies the first run of digits into the code
 * field.
 */
package app.dravano.verification

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import com.app.dravano.application.Constants
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.databinding.OtpVerificationBinding
import ext.prepareInput
import app.binding.view.FormatUtils as PhoneNumberFormatter
import app.address.picker.ClickHandler
import app.dravano.requests.SessionManager as SessionRepository
import app.viewmodel.SimSimTokenViewModel as SimSimViewModel
import sms.SmsConsentSuccessListener
import app.viewmodel.ViewModelProviderHelper.obtainViewModel
import java.util.regex.Pattern

class OtpVerificationFragment : BaseFragment() {

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Set in onCreateView; any earlier read throws because of lateinit.
     */
    lateinit var mBinding: OtpVerificationBinding
    /**
     * Unregistered in onDetach whenever it has been set.
     */
    var receiver: BroadcastReceiver? = null
    /**
     * Scoped to this fragment, since the fragment itself is passed as the owner.
     */
    val viewModel: SimSimViewModel by lazy {
        obtainViewModel(
            ViewModelFactory.getInstance(),
            this,
            SimSimViewModel::class.java
        )
    }
    /**
     * Matches the first run of digits in an incoming SMS.
     */
    val numberPattern: Pattern = Pattern.compile("\\d+")
    /**
     * Cached on first read from the code view's box count, so that read must happen after
     * onCreateView; later view recreations keep the first value.
     */
    val otpLength: Int by lazy { mBinding.oneTimePasswordView.itemCount }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = OtpVerificationBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initial checking
        mBinding.oneTimePasswordView.post(Runnable { isSubmitEnabled() })
        mBinding.phoneInputText.addTextChangedListener(PhoneInputWatcher(this))
        mBinding.oneTimePasswordView.addTextChangedListener(OtpInputWatcher(this))
        mBinding.submitButton.setOnClickListener(ClickHandler(this@OtpVerificationFragment))
        // Throws if the session repository was never set; uses the user's first phone number, or
        // an empty string when there is none.
        mBinding.phoneInputText.setText(with(
            SessionRepository.instance
                ?: throw IllegalStateException("Session repository must be initialized on app start")
        ) {
            user?.userPhone?.firstOrNull()?.phoneNumber
        } ?: "")

        mBinding.phoneInputText.prepareInput()
        // VerificationObserver level 0 drives the progress bar and level 1 reacts to new
        // tokenInfo.
        viewModel.isLoading.observe(
            viewLifecycleOwner, VerificationObserver(
                this,
                0
            )
        )
        viewModel.errorMessages.observe(
            viewLifecycleOwner,
            EventObserver(ParentFragmentMessageHandler(this))
        )
        // Each loading-state change recomputes whether the code group is shown.
        viewModel.loadingState.observe(viewLifecycleOwner) { loadingState ->
            updateOtpGroup(loadingState)
        }
        viewModel.tokenInfo.observe(viewLifecycleOwner, VerificationObserver(this, 1))
    }

    /**
     * Example: if the code group is visible and otpLength is 6, a trimmed entry of 5 characters
     * keeps submit disabled. When the group is hidden, only the phone check counts.
     */
    fun isSubmitEnabled() {
        mBinding.submitButton.isEnabled = currentPhone().let { phone ->
            phone.isNotBlank() && PhoneNumberUtils.isGlobalPhoneNumber(
                PhoneNumberFormatter.formatPhoneNumberE164(phone)
            ) && (mBinding.oneTimePasswordGroup
                .takeIf { it.visibility == View.VISIBLE }
                ?.let { mBinding.oneTimePasswordView.text.toString().trim().length == otpLength }
                ?: true)
        }
    }

    /**
     * Shows the group only when state is SUCCESS and the typed phone, normalised to E.164, equals
     * the tokenInfo customer's number normalised the same way; a null state hides it.
     */
    fun updateOtpGroup(state: Constants.LoadingState?) {
        mBinding.oneTimePasswordGroup.visibility =
            if (state == Constants.LoadingState.SUCCESS && with(PhoneNumberFormatter) {
                    formatPhoneNumberE164(currentPhone()) ==
                        formatPhoneNumberE164(viewModel.tokenInfo.value?.customer?.phoneNumber)
                })
                View.VISIBLE
            else
                View.GONE
        // Re-checked here because changing the group's visibility changes whether code length
        // matters.
        isSubmitEnabled()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing null to startSmsUserConsent accepts a code SMS from any sender; nothing starts
        // if no activity is attached.
        activity?.let { activity ->
            val client = SmsRetriever.getClient(activity)
            val task = client.startSmsUserConsent(null)
            task.addOnSuccessListener(SmsConsentSuccessListener(client, this))
        }
    }

    /**
     * Worked example with 6 boxes: "Your code 123456" fills the field, but "Ref 12 code 123456"
     * matches "12" first and fills nothing. A result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the SMS User Consent dialog
            401 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Get SMS message contents
                        val message: String? =
                            data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                        // Extract the one-time code from the message
                        message?.takeIf { it.isNotBlank() }?.let {
                            val matcher = numberPattern.matcher(it)
                            if (matcher.find()) {
                                val otp = matcher.group()
                                if (otp.length == otpLength) {
                                    mBinding.oneTimePasswordView.setText(otp)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Trimmed so that stray spaces affect neither validation nor the match against tokenInfo.
     */
    fun currentPhone() = mBinding.phoneInputText.text.toString().trim()

    override fun onDetach() {
        receiver?.let { activity?.unregisterReceiver(it) }
        receiver = null
        super.onDetach()
    }

    /**
     * Reacts only to SMS_RETRIEVED broadcasts carrying a Status; it returns quietly when extras or
     * status are missing and ignores every status except SUCCESS.
     */
    inner class SmsConsentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent.extras ?: return
                val smsRetrieverStatus: Status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return

                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Show the consent dialog to the user
                            startActivityForResult(consentIntent, 401)
                        } catch (e: ActivityNotFoundException) {
                            // A missing consent activity is only logged, and the user types the
                            // code by hand.
                            timber.log.Timber.d(e, "SMS Permission denied")
                        }
                    }
                }
            }
        }
    }
}
