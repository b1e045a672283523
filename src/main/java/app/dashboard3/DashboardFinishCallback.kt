/*
 * Finishes the dashboard activity when a result arrives with request code -1; other codes are
 * ignored.
 */
package app.dashboard3

import com.app.dravano.activities.DashboardActivity
import app.dialog2.ResultCallback

internal class DashboardFinishCallback(private val activity: DashboardActivity) : ResultCallback {

    override fun onResult(requestCode: Int, result: Array<out Any?>) {
        if (requestCode == -1) {
            activity.finish()
        }
    }
}
