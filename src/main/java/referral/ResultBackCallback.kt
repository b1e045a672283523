/*
 * Triggers the activity's back press when a dialog reports RESULT_OK, and ignores every other
 * result code.
 */
package referral

import android.app.Activity
import app.dialog2.ResultCallback

class ResultBackCallback(val fragment: ReferralCompetitionFragment):ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any>) {
        if (resultCode == Activity.RESULT_OK) {
            fragment.requireActivity().onBackPressed()
        }
    }

}
