package app.loyalty.rewards

import androidx.lifecycle.Observer
import app.loyalty.referral2.ReferralEvent

/**
 * Type 0 forwards a referral event's share link; any other type expects a nullable Int count.
 */
class DialogObserver(private val owner: ReferralFragment2, private val type: Int) : Observer<Any?> {

    override fun onChanged(event: Any?) {
        when (type) {
            0 -> {
                event as ReferralEvent
                val link: String = event.link
                owner.listener?.onShareLink(link)
            }

            else -> {
                // A count of zero keeps the dialog open; null or any other count dismisses it.
                val count = event as Int?
                if (count == 0) return
                owner.dialog?.dismiss()
            }
        }
    }
}
