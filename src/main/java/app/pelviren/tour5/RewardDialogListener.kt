/*
 * Handles the reward dialog's result. On RESULT_OK it posts the reward's deep link, if there is
 * one, to PelviRenTourManager and dismisses the host tour dialog. It ignores every other result
 * code.
 */
package app.pelviren.tour5

import android.app.Activity
import app.pelviren.tour3.PelviRenTourManager
import app.dialog2.ResultCallback
import com.app.dravano.pelviren.data.model.response.TutorialReward

class RewardDialogListener(
    private val reward: TutorialReward,
    private val host: TourDialogFragment
) : ResultCallback {
    override fun onResult(resultCode: Int, result: kotlin.Array<Any?>) {
        if (resultCode == Activity.RESULT_OK) {
            reward.deepLink?.let { PelviRenTourManager.postLink(it) }
            host.dismiss()
        }
    }
}
