package shared

import android.content.Intent
import app.auth.DynamicLinkHelper
import com.app.dravano.utils.PreferenceUtils

/**
 * Reads a referral (invite) link from the launch intent.
 */
object ReferralLinkHandler {

    /**
     * When the intent carries an invite code, the code and inviter name are stored and onFound
     * runs; otherwise onNotFound runs. Nothing runs if the lookup fails.
     */
    fun handle(intent: Intent, onFound: () -> Unit, onNotFound: () -> Unit) {
        DynamicLinkHelper.handleDynamicLink(intent, { invitedBy, invitedByName ->
            if (invitedBy.isNotBlank()) {
                PreferenceUtils.saveInvitedBy(invitedBy, invitedByName)
                onFound()
            } else {
                onNotFound()
            }
        })
    }
}
