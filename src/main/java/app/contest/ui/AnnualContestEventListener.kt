/*
 * Maps string events to AnnualContestActivity actions: the info-page event shows its fragment, and
 * any other event string does nothing.
 */
package app.contest.ui

import com.app.dravano.pelviren.ui.annualcontest.activity.AnnualContestActivity

class AnnualContestEventListener(private val activity: AnnualContestActivity) : (String) -> Unit {

    override fun invoke(event: String) {
        when (event) {
            "NAVIGATE_TO_INFO_PAGE" -> activity.showFragment()
            // No action is taken for the history page
            "NAVIGATE_TO_HISTORY_PAGE" -> Unit
        }
    }
}
