/*
 * Result callback for a tutorial reward. On request code -1 it posts the reward's deep link, if
 * there is one, to the tour manager and finishes the host activity; it ignores other codes.
 */
package app.loyalty.rewards

import app.pelviren.tour3.PelviRenTourManager
import app.dialog2.ResultCallback
import com.app.dravano.pelviren.data.model.response.TutorialReward

class TutorialRewardListener(
    private val tutorialReward: TutorialReward,
    @JvmField val receiver: RewardBazaarFragment
) : ResultCallback {
    override fun onResult(requestCode: Int, result: Array<Any?>) {
        if (requestCode == -1) {
            tutorialReward.deepLink?.let(PelviRenTourManager.instance::postLink)
            receiver.activity?.finish()
        }
    }
}
