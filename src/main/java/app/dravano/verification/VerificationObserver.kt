/*
 * One observer class serves two LiveData streams, chosen by level. At level 0 the value is read as
 * a Boolean, and only true shows the progress bar. Any other level reads the value as
 * SimSimTokenInfo, clears and focuses the code entry, and shows the formatted number the code went
 * to. Pairing a level with the wrong stream throws ClassCastException.
 */
package app.dravano.verification

import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.R
import com.app.dravano.v2.models.simsim.SimSimTokenInfo
import app.binding.view.FormatUtils as PhoneNumberFormatter

class VerificationObserver(val target: OtpVerificationFragment, val level: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when {
            level == 0 -> {
                val t = value as Boolean?
                target.mBinding.progressBar.visibility =
                    if (t == true) View.VISIBLE else View.GONE
            }
            else -> {
                val t = value as SimSimTokenInfo?
                target.mBinding.oneTimePasswordView.setText("")
                target.mBinding.oneTimePasswordView.requestFocus()
                target.mBinding.textView.text = target.getString(R.string.otp_sent_to,
                    PhoneNumberFormatter.formatPhoneNumber(
                        PhoneNumberFormatter.formatPhoneNumberE164(t?.customer?.phoneNumber)
                    )
                )
            }
        }
    }
}
