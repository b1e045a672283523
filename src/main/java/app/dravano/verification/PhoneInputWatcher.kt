package app.dravano.verification

import android.text.Editable
import android.text.TextWatcher

/**
 * A changed phone number re-checks whether the OTP group still belongs to the typed number, which
 * also re-checks the submit button.
 */
class PhoneInputWatcher(private val fragment: OtpVerificationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.updateOtpGroup(fragment.viewModel.loadingState.value)
    }
}
