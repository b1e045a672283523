/*
 * Reacts only to request code -1, by sending a back press to the host activity; all other codes
 * are ignored.
 */
package app.competition.ui

import app.dialog2.ResultCallback

class DialogResultListener(private val fragment: CompetitionFragment) : ResultCallback {
    override fun onResult(requestCode: Int, result: Array<out Any>) {
        if (requestCode == -1) {
            fragment.requireActivity().onBackPressed()
        }
    }
}
