/*
 * Runs the screen where the user types the code texted to their phone. It shows the formatted
 * phone number and a 30-second countdown that turns into a resend link, and it can fill the pin
 * view from an SMS the user agrees to share. onAttach starts SMS user consent and, once that
 * succeeds, registers SmsConsentReceiver. The receiver launches the consent screen through
 * consentLauncher, whose result puts the message's first run of digits into the pin view. onDetach
 * undoes this registration and stops the timer. Both view models are scoped to the host activity,
 * and their load state, clear command and error events drive the title link and the pin view.
 */
package com.app.dravano.onboarding.view.fragment

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.activity.DeferredUiAction
import androidx.navigation.fragment.navArgs
import app.pelviren.tour.DispatchingObserver
import app.auth.ProfileViewModel
import app.databinding.PinViewBinding
import app.onboarding.social.OnboardingViewModel
import app.otp.ui.VerifyOtpFragmentArgs
import app.ui.BaseFragment
import app.viewmodel2.SingleEvent
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.onboarding.view.activity.SignInActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import logging.AppLogger
import signin.handlers.NavigateToStartCallback
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class VerifyOtpFragment : BaseFragment() {

    lateinit var binding: PinViewBinding

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance;
     * reading it while detached throws.
     */
    val otpViewModel: OnboardingViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), hostActivity, OnboardingViewModel::class.java)
    }
    val authViewModel: ProfileViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), hostActivity, ProfileViewModel::class.java)
    }
    private val navArgs: VerifyOtpFragmentArgs by navArgs()
    /**
     * The one running countdown; set to null once it switches to resend mode or the fragment
     * detaches.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set only after consent start succeeds, so onDetach unregisters only a receiver that was
     * actually registered.
     */
    var smsReceiver: BroadcastReceiver? = null
    /**
     * Only the first run is taken, e.g. "Code 4821, valid 5 min" yields "4821".
     */
    val digitsPattern = Pattern.compile("\\d+")

    /**
     * Registered as a property initializer, which happens before the fragment starts, as launchers
     * require. If the user declines, data is null, code stays null and the pin is left untouched.
     */
    private val consentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val code = it.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { sms ->
                val matcher = digitsPattern.matcher(sms)
                if (matcher.find()) matcher.group(0) else null
            }
            if (!code.isNullOrBlank()) {
                binding.pinView.setText(code)
            }
        }

    fun startTimer() {
        // Cancelling first keeps a single timer ticking, and clearing the click listener stops
        // resends during the countdown.
        countDownTimer?.cancel()
        binding.titleView.setOnClickListener(null)

        val timerMilliseconds = TimeUnit.SECONDS.toMillis(30)
        val tickMilliseconds = TimeUnit.SECONDS.toMillis(1)
        countDownTimer = object : CountDownTimer(timerMilliseconds, tickMilliseconds) {
            override fun onFinish() {
                showResendOption()
            }

            override fun onTick(millisecondsLeft: Long) {
                // toSeconds truncates, so 29,400 ms left gives 0 minutes and 29 seconds, shown as
                // "00" and "29".
                val secondsLeft = TimeUnit.MILLISECONDS.toSeconds(millisecondsLeft) % 60
                val minutesLeft = TimeUnit.MILLISECONDS.toMinutes(millisecondsLeft)
                binding.titleView.text = getString(
                    R.string.otp_timer_format,
                    minutesLeft.toString().padStart(2, '0'),
                    secondsLeft.toString().padStart(2, '0')
                )
            }
        }.start()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Consent listening starts at attach, before any view exists.
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsUserConsent(null)
            .addOnSuccessListener {
                // The success callback can arrive after detach; a null context skips registration
                // so nothing is left registered.
                if (this@VerifyOtpFragment.context == null) return@addOnSuccessListener
                val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                val receiver = SmsConsentReceiver()
                smsReceiver = receiver
                // Only senders holding SmsRetriever.SEND_PERMISSION can reach the receiver, and it
                // is exported so a broadcast from outside the app can arrive.
                ContextCompat.registerReceiver(
                    context,
                    receiver,
                    filter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    ContextCompat.RECEIVER_EXPORTED
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PinViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        smsReceiver?.let {
            context?.unregisterReceiver(it)
        }
        smsReceiver = null
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selected country's code is passed as the default country for formatting.
        binding.subtitleText.text = PhoneNumberUtils.formatNumber(
            navArgs.phoneNumber,
            navArgs.phoneNumber,
            otpViewModel.selectedCountry.value?.code
        )
        // Posted so the focus request runs once the view is attached.
        binding.pinView.post { binding.pinView.requestFocus() }
        // Once the subtitle is laid out, sizes the pin cells to its width and attaches the watcher
        // that verifies a full code.
        binding.subtitleText.doOnLayout { DeferredUiAction(this).run() }
        // A verified (non-social) user goes on to the profile view model, which ends sign-in.
        otpViewModel.user.observe(viewLifecycleOwner, DispatchingObserver(this))
        // If a clear command is still the current value, for example when the view is recreated,
        // the screen goes straight to resend mode instead of counting down again.
        if (otpViewModel.otpCommand.value?.content != "CLEAR_OTP") {
            startTimer()
        } else {
            showResendOption()
        }

        otpViewModel.loadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // The resend link is disabled while a request is in flight; a failure re-enables
                // it and switches to resend mode.
                Constants.LoadState.LOADING -> binding.titleView.isEnabled = false
                Constants.LoadState.FAILURE -> {
                    binding.titleView.isEnabled = true
                    showResendOption()
                }
                else -> binding.titleView.isEnabled = true
            }
        }
        otpViewModel.otpCommand.observe(viewLifecycleOwner) { event ->
            if (event?.content == "CLEAR_OTP") {
                binding.pinView.setText("")
                showResendOption()
            }
        }
        // Only a true loading state locks the pin; false or null leaves it editable.
        authViewModel.loadingState.observe(viewLifecycleOwner) { state ->
            binding.pinView.isEnabled = state != true
        }
        otpViewModel.errorEvent.observe(viewLifecycleOwner, ::observeAlertMessage)
    }

    // An error not yet shown by the sign-in activity is shown from here in the same dialog.
    private fun observeAlertMessage(event: SingleEvent<NetworkErrorResponse>?) {
        val response = event?.getContentIfNotHandled() ?: return
        // Nothing is shown unless the host is a SignInActivity.
        val signInActivity = activity as? SignInActivity ?: return
        signInActivity.showErrorDialog(response.message, NavigateToStartCallback(response, signInActivity))
    }

    private fun showResendOption() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding.titleView.text = getString(R.string.resend_otp)
        // Every tap resends to the view model's phone number, and the link stays active until
        // startTimer runs again.
        binding.titleView.setOnClickListener { otpViewModel.sendOtp(otpViewModel.phoneNumber, true) }
    }

    /**
     * An inner class so it can reach consentLauncher. Any status other than SUCCESS is ignored.
     */
    inner class SmsConsentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent.extras ?: return
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    val consentIntent =
                        extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    try {
                        consentLauncher.launch(consentIntent)
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.d(e, "SMS Permission denied")
                    }
                }
            }
        }
    }
}
