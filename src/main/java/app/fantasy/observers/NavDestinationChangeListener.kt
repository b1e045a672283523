/*
 * Adjusts the activity's window chrome on every navigation destination change. The points-history
 * destination hides the app bar and gets a transparent status bar in black. Every other
 * destination shows the app bar again and resets the window flags and status bar colour.
 */
package app.fantasy.observers

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.dravano.extensions.makeStatusBarTransparent
import app.dravano.extensions.setStatusBarColorFromResource
import com.app.dravano.R
import com.app.dravano.fantasy.presentation.FantasyActivity

class NavDestinationChangeListener(private val activity: FantasyActivity)
    : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        activity.binding.appBar.visibility = if (destination.id == R.id.fantasy_team_points_history_nav)
                View.GONE
            else
                View.VISIBLE

        if (destination.id == R.id.fantasy_team_points_history_nav) {
            activity.makeStatusBarTransparent(activity.binding.root)
            activity.setStatusBarColorFromResource(R.color.backgroundBlack)
        } else {
            // Resetting the system UI flags, translucent navigation and no-limits layout, and
            // drawing bar backgrounds, returns the window to its normal layout after the
            // points-history screen.
            activity.window.decorView.systemUiVisibility = 0
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            activity.supportActionBar?.show()
            activity.setStatusBarColorFromResource(R.color.default_status_bar_color)
        }
    }

}
