/*
 * Handles the fragment's signup prompt. Positive opens SignupOptionsActivity with In_app_login set
 * to true, negative switches the dashboard to its explore tab, and any other button is ignored.
 */
package app.pelviren.ui

import android.content.DialogInterface
import android.content.Intent
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import app.dialog2.ResultCallback

class SignupDialogCallback(
    private val fragment: PelviRenFragment
) : ResultCallback {
    override fun onResult(which: Int, result: Array<Any>) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                val intent = Intent(fragment.context, SignupOptionsActivity::class.java)
                intent.putExtra("In_app_login", true)
                fragment.requireContext().startActivity(intent)
            }
            // This path needs a DashboardActivity host because the cast is unchecked, unlike
            // showDashboardOverlay, which skips other hosts.
            DialogInterface.BUTTON_NEGATIVE -> {
                (fragment.activity as DashboardActivity).selectExploreTab()
            }
        }
    }
}
