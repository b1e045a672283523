/*
 * Checks and reformats the phone number as the user types on the mobile-number screen. Non-blank
 * input is parsed against the selected country's region. The submit button follows the library's
 * validity check, and a valid number is rewritten in national format. Blank input instead restores
 * the example-number hint for fragment.countryCode.
 */
package app.otp.ui

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import app.dravano.extensions.removeWhitespace
import com.app.dravano.onboarding.view.fragment.MobileNumberFragment
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberTextWatcher(private val fragment: MobileNumberFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotBlank()) {
            try {
                // Parsed with whitespace removed against the selected country's region; a parse
                // failure is caught below and disables the button.
                val phoneNumber = fragment.phoneNumberUtil.parse(
                    s.toString().removeWhitespace(),
                    fragment.viewModel.selectedCountry.value?.code?.uppercase()
                )
                // Runs on every edit, so a number that parses but is not valid disables the button
                // without any exception.
                val enableButton = fragment.phoneNumberUtil.isValidNumber(phoneNumber)
                fragment.binding.submitButton.isEnabled = enableButton
                val formattedPhoneNumber =
                    fragment.phoneNumberUtil.format(
                        phoneNumber,
                        PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                    )
                // Only valid numbers are rewritten, so partial input is left alone while the user
                // is still typing.
                if (enableButton && (formattedPhoneNumber != null)) {
                    // The watcher detaches itself before setText and reattaches afterwards;
                    // otherwise setText would call afterTextChanged again and keep reformatting in
                    // a loop.
                    fragment.binding.inputField.removeTextChangedListener(this)
                    fragment.binding.inputField.setText(formattedPhoneNumber)
                    // Puts the cursor after the last character of the reformatted text, so typing
                    // carries on at the end.
                    fragment.binding.inputField.setSelection(
                        fragment.binding.inputField.text.toString().length
                    )
                    fragment.binding.inputField.addTextChangedListener(this)
                }
            } catch (e: NumberParseException) {
                e.printStackTrace()
                fragment.binding.submitButton.isEnabled = false
            }
        } else {
            // The hint uses fragment.countryCode, not the view model's selection; if the library
            // has no example mobile number for it, the current hint stays.
            val exampleNumber =
                fragment.phoneNumberUtil.getExampleNumberForType(
                    fragment.countryCode, PhoneNumberUtil.PhoneNumberType.MOBILE
                )
            if (exampleNumber != null) {
                fragment.binding.inputField.hint = PhoneNumberUtils.formatNumber(
                    exampleNumber.nationalNumber.toString(), fragment.countryCode?.uppercase()
                )
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
