/*
 * Handles the two navigation taps on the referral competition screen. Type 0 logs the
 * Tap_ReferralContest_Info event and requests the history page. Any other type requests the
 * referral page without logging. Both requests go through the view model's navigationEvent wrapped
 * in a SingleEvent, and postValue lets them be sent from any thread.
 */
package referral

import android.os.Bundle
import android.view.View
import app.analytics.EventsManager
import app.viewmodel2.SingleEvent

class ReferralNavClickListener(val fragment: ReferralCompetitionFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                eventsManager.logEvent("Tap_ReferralContest_Info", Bundle())
                fragment.viewModel.navigationEvent.postValue(
                    SingleEvent(
                        "NAVIGATE_TO_HISTORY_PAGE",
                        null
                    )
                )
            }
            else -> {
                fragment.viewModel.navigationEvent.postValue(
                    SingleEvent(
                        "NAVIGATE_TO_REFERRAL_PAGE",
                        null
                    )
                )
            }
        }
    }

}
