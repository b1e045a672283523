/*
 * Fills the fragment's pin view from an SMS consent result and, once SmsRetriever reports success,
 * swaps the fragment's SMS broadcast receiver for a new SmsConsentReceiver. Both paths work on
 * state held by VerifyOtpFragment: digitsPattern and binding for reading the code, smsReceiver for
 * the registration.
 */
package app.otp.ui

import android.app.Activity
import android.content.IntentFilter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.dravano.onboarding.view.fragment.VerifyOtpFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnSuccessListener

// variant only distinguishes the call sites; both callbacks share this implementation.
class OtpSmsListener(val frag: VerifyOtpFragment, variant: Int) : ActivityResultCallback<ActivityResult>,
    OnSuccessListener<Void> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                val messageContent = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (messageContent?.isNotBlank() == true) {
                    val numberPatternMatcher = frag.digitsPattern.matcher(messageContent)
                    // Only the first match of digitsPattern is used, and it is applied only if its
                    // length equals the pin view's item count; for example, a six-digit match
                    // fills a six-item view, while a five-digit match is ignored.
                    if (numberPatternMatcher.find()) {
                        val otp = numberPatternMatcher.group()
                        if (otp.length == frag.binding.pinView.itemCount) {
                            frag.binding.pinView.setText(otp)
                        }
                    }
                }
            }
        }
    }

    override fun onSuccess(result: Void?) {
        // The previous receiver is unregistered before the new one is registered, so repeated
        // successes do not stack receivers on the context.
        frag.smsReceiver?.let {
            frag.context?.unregisterReceiver(it)
        }
        frag.smsReceiver = null
        frag.smsReceiver = frag.SmsConsentReceiver()
        frag.context?.registerReceiver(
            frag.smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        )
    }

}
