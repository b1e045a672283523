/*
 * Maps string events from the referral competition screen to navigation on the owning
 * ReferralCompetitionActivity. Because the class implements (String) -> Unit, an instance can be
 * passed wherever a plain string callback is expected. Any event string not listed falls through
 * the when and does nothing.
 */
package app.referral.competition

import android.content.Intent
import com.app.dravano.pelviren.ui.referralcompetition.activity.ReferralCompetitionActivity
import com.app.dravano.loyalty.ui.activity.ReferralActivity
import com.app.dravano.R
import app.dravano.extensions.popAndReplaceFragment
import app.dravano.extensions.setLightStatusBar
import app.competition.ui.ReferralContestHistoryFragment

class ReferralCompetitionEventHandler(
    private val activity: ReferralCompetitionActivity
) : (String) -> Unit {

    override fun invoke(event: String) {
        when (event) {
            "NAVIGATE_TO_INFO_PAGE" -> {
                activity.showReferralFragment()
            }

            "NAVIGATE_TO_REFERRAL_PAGE" -> {
                activity.startActivity(Intent(activity, ReferralActivity::class.java))
            }

            "NAVIGATE_TO_HISTORY_PAGE" -> {
                // The status bar is set light before the history fragment replaces what
                // R.id.content holds. The fragment is tagged with its simple class name.
                activity.setLightStatusBar(true)
                activity.popAndReplaceFragment(
                    ReferralContestHistoryFragment(),
                    R.id.content,
                    ReferralContestHistoryFragment::class.simpleName
                )
            }
        }
    }
}
