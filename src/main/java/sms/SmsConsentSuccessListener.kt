package sms

import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.dravano.verification.OtpVerificationFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Once the SMS user consent request has started, listens for the consent broadcast with the
 * fragment's receiver, which shows the consent dialog.
 */
class SmsConsentSuccessListener(
    val client: SmsRetrieverClient,
    private val fragment: OtpVerificationFragment
) : OnSuccessListener<Void?> {

    override fun onSuccess(result: Void?) {
        val activity = fragment.activity ?: return
        // A receiver left from an earlier request is replaced.
        fragment.receiver?.let { activity.unregisterReceiver(it) }
        val receiver = fragment.SmsConsentReceiver()
        ContextCompat.registerReceiver(
            activity,
            receiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        fragment.receiver = receiver
    }
}
