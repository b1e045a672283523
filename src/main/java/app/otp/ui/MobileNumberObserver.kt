/*
 * Observes two streams for the mobile-number screen, with the kind given at construction choosing
 * the cast: kind 0 takes the selected CountryItem, and any other kind takes a LoadingState. A
 * newly chosen country updates the label, clears the typed number and shows that country's example
 * mobile number as the input hint. Loading states toggle the progress bar and the submit button.
 */
package app.otp.ui

import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.application.Constants
import com.app.dravano.onboarding.data.model.CountryItem
import com.app.dravano.onboarding.view.fragment.MobileNumberFragment
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class MobileNumberObserver(private val fragment: MobileNumberFragment,
                           private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val selectedCountry  = value as CountryItem?
                if (selectedCountry != null && selectedCountry.code != fragment.countryCode

                ) {

                    fragment.binding.messageText.text = selectedCountry.flag
                    fragment.binding.inputField.text?.clear()

                    // Set number format according to selected country
                    val phoneNumber = fragment.phoneNumberUtil.getExampleNumberForType(
                        selectedCountry.code,
                        PhoneNumberUtil.PhoneNumberType.MOBILE
                    )
                    // The library returns null when it has no example mobile number for the
                    // region, and then the old hint is kept; otherwise the example's national
                    // digits are formatted for that region.
                    phoneNumber?.let {
                        fragment.binding.inputField.hint = PhoneNumberUtils.formatNumber(
                            it.nationalNumber.toString(),
                            selectedCountry.code.uppercase()
                        )
                    }
                }
            }
            else -> {
                val status = value as Constants.LoadingState?
                if (status == Constants.LoadingState.LOADING) {
                    fragment.binding.progressBar.visibility = View.VISIBLE
                    fragment.binding.submitButton.isEnabled = false
                } else {
                    fragment.binding.progressBar.visibility = View.GONE
                    // NONE leaves the button as it was; any other finished state, null included,
                    // enables it.
                    if (status != Constants.LoadingState.NONE) {
                        fragment.binding.submitButton.isEnabled = true
                    }
                }
            }
        }
    }
}
