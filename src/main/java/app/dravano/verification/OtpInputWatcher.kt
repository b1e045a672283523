package app.dravano.verification

import android.text.Editable
import android.text.TextWatcher

/**
 * Each change to the typed code re-checks the submit button.
 */
class OtpInputWatcher(private val fragment: OtpVerificationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.isSubmitEnabled()
    }
}
