/*
 * Reacts to string events from an event stream and to a launched activity's result on behalf of a
 * DashboardActivity. Three refresh events start view-model fetches. Any other string signs the
 * user out, but only while one is logged in: it clears the user, logs out the session, opens
 * SignupOptionsActivity and shows a toast. On an OK activity result, it passes the returned URL to
 * the activity's deep-link handling and refreshes PelviRen data.
 */
package app.dashboard3

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import app.dravano.extensions.setNewTaskClearTaskFlags
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class DashboardEventHandler(private val activity: DashboardActivity, kind: Int) : Consumer<Any?>, ActivityResultCallback<ActivityResult> {

    override fun accept(value: Any?) {
        // A value that is not a String fails this cast with ClassCastException.
        val str = value as String
        if (str == "REFRESH_SERVICE_VERTICALS") {
            activity.dashboardViewModel.fetchServiceVerticals()
        } else if (str == "PELVIREN_DATA_REFRESH") {
            // Refresh only while the selected item is the one that shows PelviRenFragment.
            if (activity.binding.bottomNavigation.selectedItemId == 2131361864) {
                activity.pelvirenViewModel.refreshData()
                activity.pelvirenViewModel.refreshTabState()
            }
        } else if (str == "REFRESH_FIND_CHEETAH_INFO") {
            activity.dashboardViewModel.fetchCheetahTimer()
        } else if (activity.dashboardViewModel.isUserLoggedIn()) {
            // Any other event means the session is no longer authorized
            val viewModel = activity.dashboardViewModel
            // clearUser runs as a coroutine in the view model's scope, so the logout and
            // navigation below do not wait for it to finish.
            viewModel.viewModelScope.launch { viewModel.clearUser() }
            activity.dashboardViewModel.sessionRepository.logout()
            val intent = Intent(activity, SignupOptionsActivity::class.java)
            intent.setNewTaskClearTaskFlags()
            activity.startActivity(intent)
            Toast.makeText(activity, 2131952151, Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // If data or its URL extra is missing, null is passed on to handleDeepLinkUrl.
            activity.handleDeepLinkUrl(activityResult.data?.getStringExtra("URL"))
            activity.pelvirenViewModel.refreshAfterResult()
        }
    }
}
