package app.auth

import android.content.Intent
import com.app.dravano.utils.PreferenceUtils
import app.pelviren.tour3.PelviRenTourManager

class DynamicLinkHandlerLambda(private val intent: Intent) {
    fun invoke() {
       // No onComplete is passed, and the returned task is not kept.
       DynamicLinkHelper.handleDynamicLink(intent , InvitedByCallback)
    }

    object InvitedByCallback : (String, String) -> Unit {
        /**
         * Runs on every successful lookup, so empty strings are also saved and the tour is skipped
         * even when no link was opened.
         */
        override fun invoke(invitedBy: String, invitedByName: String) {
            PreferenceUtils.saveInvitedBy(invitedBy, invitedByName)
            PelviRenTourManager.markTourSkipped()
        }
    }
}
