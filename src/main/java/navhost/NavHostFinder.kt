package navhost

import android.app.Activity
import androidx.annotation.IdRes
import androidx.navigation.Navigation
import navcontroller.NavigationController

/**
 * Finds the NavController of the nav host with this view id in the activity's layout; throws when
 * there is none.
 */
object NavHostFinder {
    @JvmStatic
    fun findController(activity: Activity, @IdRes viewId: Int): NavigationController =
        NavigationController(Navigation.findNavController(activity, viewId))
}
