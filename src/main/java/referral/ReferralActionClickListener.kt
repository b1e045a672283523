/*
 * Handles taps on the referral competition screen, with the action code given at construction
 * choosing the behavior. Code 0 launches a fetch of competition data in the view model's coroutine
 * scope. Code 1 finishes the hosting activity. Any other value logs an analytics tap and posts a
 * navigation event for the info page.
 */
package referral

import android.os.Bundle
import android.view.View
import app.analytics.EventsManager
import app.referral2.ReferralCompetitionFetcher
import androidx.lifecycle.viewModelScope
import app.viewmodel2.SingleEvent
import kotlinx.coroutines.launch

class ReferralActionClickListener(val fragment: ReferralCompetitionFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    ReferralCompetitionFetcher(viewModel).fetch()
                }
            }
            1 -> {
                fragment.requireActivity().finish()
            }
            else -> {
                // Throws if the EventsManager singleton is still null, so it must be set up before
                // any tap reaches this branch.
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                eventsManager.logEvent("Tap_ReferralContest_Info", Bundle())
                fragment.viewModel.navigationEvent.postValue(
                    SingleEvent(
                        "NAVIGATE_TO_INFO_PAGE",
                        null
                    )
                )
            }
        }
    }

}
