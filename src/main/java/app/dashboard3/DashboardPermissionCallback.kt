/*
 * Acts on a result code: -1 launches applyInvitedBy in the view model's scope, -2 clears the saved
 * invited-by values through saveInvitedBy(null, null), and other codes do nothing.
 */
package app.dashboard3

import com.app.dravano.activities.DashboardActivity
import com.app.dravano.utils.PreferenceUtils
import app.dialog2.ResultCallback
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class DashboardPermissionCallback(private val activity: DashboardActivity) : ResultCallback {

    override fun onResult(requestCode: Int, result: Array<out Any?>) {
        if (requestCode != -2) {
            if (requestCode == -1) {
                val viewModel = activity.dashboardViewModel
                viewModel.viewModelScope.launch { viewModel.applyInvitedBy() }
            }
        } else {
            PreferenceUtils.saveInvitedBy(null, null)
        }
    }
}
