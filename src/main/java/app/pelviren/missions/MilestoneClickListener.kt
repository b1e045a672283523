/*
 * Handles a tap on one of a mission's first four milestones, chosen by index. An achieved,
 * unclaimed milestone plays claim feedback. Any other milestone opens its sheet, and the tap is
 * recorded with the mission and milestone scores.
 */
package app.pelviren.missions

import android.view.View
import com.app.dravano.pelviren.data.model.common.Mission

class MilestoneClickListener(
    private val owner: MissionsFragment,
    private val mission: Mission,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.dismissTourDialog()
        // Any index other than the first three picks the fourth milestone
        val milestone = when (index) {
            0 -> mission.milestones.first()
            // Indexing throws if the mission has fewer milestones than the index needs.
            1 -> mission.milestones[1]
            2 -> mission.milestones[2]
            else -> mission.milestones[3]
        }
        if (milestone.isAchieved && !milestone.isClaimed) {
            owner.playClaimFeedback(milestone)
        } else {
            owner.showMilestoneSheet(milestone)
            owner.trackMilestoneTap(mission.score, milestone.score)
        }
    }
}
