/*
 * Forwards RESULT_OK from a dialog to the activity's back handling; other codes and the result
 * array are ignored.
 */
package app.games.ui

import android.app.Activity
import app.dialog2.ResultCallback
import com.app.dravano.pelviren.ui.games.activity.GameActivity

class GameResultListener(val activity: GameActivity) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        if (resultCode == Activity.RESULT_OK) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
