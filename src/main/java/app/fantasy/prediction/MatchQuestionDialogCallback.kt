/*
 * Handles the match question dialog result: on RESULT_OK it forwards the question's deep link, if
 * any, to RxBus and then finishes the host activity.
 */
package app.fantasy.prediction

import android.app.Activity
import app.dialog2.ResultCallback
import com.app.dravano.application.RxBus
import com.app.dravano.fantasy.data.model.MatchQuestion
import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment

class MatchQuestionDialogCallback(val question: MatchQuestion?, val fragment: MatchPredictionFragment) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<out Any?>) {
        if(resultCode == Activity.RESULT_OK){
            question?.deepLink?.let {
                RxBus.doDeepLinkFromDashboard(it)
            }
            // This runs for every RESULT_OK, even when there is no deep link. Other result codes
            // leave the activity open.
            fragment.activity?.finish()
        }
    }
}
