/*
 * Collects a mobile number together with its country. A previously entered number is parsed with
 * libphonenumber against the selected country and shown as its national part, and a consent line
 * gets clickable terms and privacy spans. Input, focus and click listeners are helper objects
 * bound to the fragment. Two MobileNumberObserver instances with different integer tags watch the
 * loading state and the selected country. When no country is selected yet, the default region is
 * selected first and then replaced by the current mobile network's country if one matches.
 */
package com.app.dravano.onboarding.view.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import app.loyalty.rewards.ClickDispatcher
import com.app.dravano.R
import com.app.dravano.onboarding.data.model.getCountryList
import app.databinding.EditTextCardBinding
import app.gift.listing.FocusChangeListener
import app.viewmodel2.ViewModelFactory
import app.dairy.nutrition.ViewClickHandler
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import app.otp.ui.MobileNumberObserver
import app.otp.ui.PhoneNumberTextWatcher
import app.otp.ui.PrivacySpan
import app.otp.ui.TermsSpan
import app.viewmodel.ViewModelProviderHelper
import app.onboarding.social.OnboardingViewModel
import java.util.Locale

class MobileNumberFragment : BaseFragment() {
    lateinit var binding: EditTextCardBinding

    val viewModel: OnboardingViewModel by lazy {
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            OnboardingViewModel::class.java
        )
    }

    private val defaultCountryCode = "PK"
    var countryCode: String? = null

    /**
     * Created on first use because it needs an attached context, then kept for the fragment's
     * lifetime.
     */
    val phoneNumberUtil: PhoneNumberUtil by lazy {
        PhoneNumberUtil.createInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditTextCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!viewModel.phoneNumber.isNullOrEmpty()) {
            viewModel.selectedCountry.value.let {
                // With no selected country the region is empty, so parse succeeds only for numbers
                // in international form with a leading plus and otherwise throws
                // NumberParseException.
                countryCode = it?.code ?: ""
                binding.messageText.text = it?.flag
            }
            val phoneNumber =
                phoneNumberUtil.parse(viewModel.phoneNumber, countryCode)
            // nationalNumber is a Long without the country code, so +923001234567 parsed for PK is
            // shown as 3001234567.
            binding.inputField.setText(phoneNumber.nationalNumber.toString())
        }

        val termsAndCondition = getString(R.string.terms_and_conditions)
        val privacyPolicy = getString(R.string.privacy_policy)
        val proceedText =
            getString(R.string.by_proceeding, termsAndCondition, privacyPolicy)
        val spannableStringBuilder = SpannableStringBuilder(proceedText)
        // Both texts must appear verbatim in the formatted string; a missing one gives -1 and
        // setSpan then throws.
        val termIndex = proceedText.indexOf(termsAndCondition)
        val policyIndex = proceedText.indexOf(privacyPolicy)
        spannableStringBuilder.setSpan(
            TermsSpan(this),
            termIndex, termIndex + termsAndCondition.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            PrivacySpan(this),
            policyIndex, policyIndex + privacyPolicy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.titleText.text = spannableStringBuilder
        // Without this movement method, taps on clickable spans in the text are not dispatched.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        // Stops the tapped span from being drawn with a highlight background.
        binding.titleText.highlightColor = Color.TRANSPARENT
        binding.inputField.onFocusChangeListener = FocusChangeListener(this)
        binding.inputField.addTextChangedListener(PhoneNumberTextWatcher(this))
        binding.submitButton.setOnClickListener(ClickDispatcher(this))
        binding.contentLayout.setOnClickListener(ViewClickHandler(this))

        viewModel.loadState.observe(viewLifecycleOwner, MobileNumberObserver(this, 1))
        viewModel.selectedCountry.observe(viewLifecycleOwner, MobileNumberObserver(this, 0))

        // Runs only when no country is chosen yet. The second call follows the first only on a
        // network match, which replaces the default. When nothing matches, the default stays
        // selected.
        if (viewModel.selectedCountry.value == null) {
            // Select the default country first, then the one matching the mobile network
            viewModel.selectCountry(
                getCountryList(requireActivity())
                    .firstOrNull {
                        it.code == defaultCountryCode
                    }
            )

            val telephonyManager =
                requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val networkCountry =
                getCountryList(requireActivity())
                    .firstOrNull {
                        // Both sides are lowercased with Locale.ROOT so the match ignores case and
                        // does not depend on the device locale's case rules; an empty network ISO,
                        // as with no network, matches nothing.
                        it.code.lowercase(Locale.ROOT) ==
                            telephonyManager.networkCountryIso.lowercase(Locale.ROOT)
                    }
            if (networkCountry != null) viewModel.selectCountry(networkCountry)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
