/*
 * Reads a Firebase dynamic link from an intent and passes its inviteCode and inviterName query
 * parameters to the caller. The returned Task fails at once when no FirebaseApp exists. Otherwise
 * the success listener calls onLink and then onComplete, and neither callback runs when the lookup
 * fails.
 */
package app.auth

import android.content.Intent
import android.net.Uri
import com.app.dravano.application.DravanoApplication
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

object DynamicLinkHelper {
    /**
     * Lazy, so the application instance is looked up on first read of dravanoApp, not when this
     * object is created.
     */
    private val dravanoAppLazy = lazy { DravanoApplication.getInstance() }
    val dravanoApp by dravanoAppLazy

    fun handleDynamicLink(
        intent: Intent,
        onLink: (invitedBy: String, invitedByName: String) -> Unit,
        onComplete: (() -> Unit)? = null
    ): Task<PendingDynamicLinkData> {
        // Without Firebase options (google-services values) there is no FirebaseApp: the lookup fails.
        if (FirebaseApp.getApps(dravanoApp).isEmpty()) {
            return Tasks.forException(IllegalStateException("Firebase is not configured"))
        }
        return FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener {
                val deepLink: Uri?
                val referralCode: String
                val referralName: String
                when {
                    it != null -> {
                        deepLink = it.link
                        // A link without the parameter, or no link at all, gives empty strings, so
                        // onLink still runs once per success with empty values.
                        referralCode = deepLink?.getQueryParameter("inviteCode") ?: ""
                        referralName = deepLink?.getQueryParameter("inviterName") ?: ""
                    }
                    else -> {
                        deepLink = null
                        referralCode = ""
                        referralName = ""
                    }
                }
                onLink(referralCode, referralName)
                // onComplete follows onLink, so callers can rely on the referral values being
                // handled first.
                onComplete?.invoke()
            }
    }

}
