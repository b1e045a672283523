/*
 * Validates the phone number typed in the first input using libphonenumber, with "PK" as the
 * default region. Valid numbers are stored on the request in national format and clear the field
 * error. Invalid or unparseable ones set isPhoneValid false and show the phone error.
 */
package app.ramadan.widgets

import android.text.Editable
import android.text.TextWatcher
import com.app.dravano.R
import com.app.dravano.v2.ui.ramadan.fragment.CustomBoxFragment
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import app.dravano.extensions.removeWhitespace

class PhoneNumberWatcher(private val fragment: CustomBoxFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Blank text is skipped, leaving isPhoneValid, the error and the stored number as they
        // were.
        if (s.toString().isNotBlank()) {
            try {
                val phone = fragment.phoneUtil.parse(s.toString().removeWhitespace(), "PK")
                // The number is formatted before validation, but the formatted text is only
                // written to the request when it is valid, so an invalid entry keeps the last
                // valid number.
                val formatted =
                    fragment.phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                fragment.isPhoneValid = fragment.phoneUtil.isValidNumber(phone)
                if (!fragment.isPhoneValid) {
                    fragment.binding.firstInput.setError(fragment.getString(R.string.error_phone))
                } else {
                    fragment.binding.firstInput.setError("")
                    fragment.request.phoneNumber = formatted
                }
            } catch (exception: NumberParseException) {
                // Unparseable input is logged, marked invalid and shown with the phone error.
                exception.printStackTrace()
                fragment.isPhoneValid = false
                fragment.binding.firstInput.setError(fragment.getString(R.string.error_phone))
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
