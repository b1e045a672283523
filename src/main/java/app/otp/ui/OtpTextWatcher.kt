/*
 * Resets the pin view's error styling on every edit and submits the code for verification when six
 * characters are entered.
 */
package app.otp.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.app.dravano.R
import com.app.dravano.onboarding.view.fragment.VerifyOtpFragment
import app.dravano.extensions.removeWhitespace
import compat.ContextColors

class OtpTextWatcher(val frag: VerifyOtpFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        frag.binding.tvError.visibility = View.GONE
        frag.binding.pinView.setItemBackground(
            ContextColors.getDrawable(
                frag.requireContext(), R.drawable.pin_item_background
            )
        )
        // This runs on any edit that leaves exactly six characters, such as typing the sixth digit
        // or pasting six. The pin view's trimmed text is sent with the view model's phone number
        // stripped of whitespace.
        if (s.toString().length == 6) {
            val otp = frag.binding.pinView.text.toString().trim()
            frag.otpViewModel.verifyOtp(otp,
                frag.otpViewModel.phoneNumber.removeWhitespace(), null, null, null
            )
        }
    }
}
