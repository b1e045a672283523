/*
 * Turns a navigation event string from the splash screen into a move to the dashboard, signup
 * options, sign-in or address selection screen. Each branch starts its target with flags that open
 * a new task and clear the old one. It applies the same pair of transition animations and then
 * finishes the splash with finishAfterTransition, so back does not return to it. Unrecognised
 * event strings are ignored. Before going to the dashboard, the repository's address is filled
 * from stored preferences if none is loaded yet.
 */
package app.dashboard3

import android.content.Intent
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.activities.SplashActivity
import app.dravano.extensions.setNewTaskClearTaskFlags
import com.app.dravano.onboarding.view.activity.SignInActivity
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import com.app.dravano.v2.ui.address.ActivityUserAddress

/**
 * Implements (String) -> Unit, so an instance can be passed wherever a string-event callback is
 * expected.
 */
class SplashNavigationListener(private val activity: SplashActivity) : (String) -> Unit {

    override fun invoke(event: String) {
        when (event) {
            "NAVIGATE_TO_DASHBOARD" -> {
                // Only runs when the address LiveData holds no value, so an address already in
                // memory is never replaced by the stored one.
                if (activity.appViewModel.userRepository.addressLiveData.value == null) {
                    activity.appViewModel.userRepository.saveAddress(PreferenceUtils.getAddress())
                }
                activity.startActivity(Intent(activity, DashboardActivity::class.java).apply {
                    setNewTaskClearTaskFlags()
                })
                // overridePendingTransition is called right after startActivity so the animations
                // apply to that transition.
                activity.overridePendingTransition(com.app.dravano.R.anim.anim_exit_enter, com.app.dravano.R.anim.anim_enter_exit)
                activity.finishAfterTransition()
            }
            "NAVIGATE_TO_SIGN_UP" -> {
                activity.startActivity(Intent(activity, SignupOptionsActivity::class.java).apply {
                    setNewTaskClearTaskFlags()
                })
                activity.overridePendingTransition(com.app.dravano.R.anim.anim_exit_enter, com.app.dravano.R.anim.anim_enter_exit)
                activity.finishAfterTransition()
            }
            "NAVIGATE_TO_USER_VERIFICATION" -> {
                activity.startActivity(Intent(activity, SignInActivity::class.java).apply {
                    setNewTaskClearTaskFlags()
                })
                activity.overridePendingTransition(com.app.dravano.R.anim.anim_exit_enter, com.app.dravano.R.anim.anim_enter_exit)
                activity.finishAfterTransition()
            }
            "NAVIGATE_TO_SELECT_ADDRESS" -> {
                activity.startActivity(Intent(activity, ActivityUserAddress::class.java).apply {
                    setNewTaskClearTaskFlags()
                    // This is the only branch that adds an extra: the address screen gets
                    // FIRST_FLOW set to true.
                    putExtra("FIRST_FLOW", true)
                })
                activity.overridePendingTransition(com.app.dravano.R.anim.anim_exit_enter, com.app.dravano.R.anim.anim_enter_exit)
                activity.finishAfterTransition()
            }
            else -> {}
        }
    }
}
