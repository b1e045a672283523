/*
 * Ends the tutorial reward sheet's flow: on RESULT_OK it posts the reward's deep link when present
 * and finishes the host activity; other codes do nothing.
 */
package app.loyalty.rewards

import android.app.Activity
import app.pelviren.tour3.PelviRenTourManager
import app.dialog2.ResultCallback
import com.app.dravano.pelviren.data.model.response.TutorialReward

class TutorialDialogCallback(private val reward: TutorialReward, private val owner: RedeemFragment) : ResultCallback {
    override fun onResult(resultCode: Int, vararg result: Any?) {
        if (resultCode == Activity.RESULT_OK) {
            reward.deepLink?.let {
                PelviRenTourManager.postLink(it)
            }
            owner.activity?.finish()
        }
    }
}
