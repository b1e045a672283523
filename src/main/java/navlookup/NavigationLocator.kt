package navlookup

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import navcontroller.NavigationController

/**
 * Finds the NavController of the NavHostFragment in the container with this id. Going through the
 * fragment works in onCreate too, before the host's view is attached.
 */
object NavigationLocator {
    @JvmStatic
    fun findController(activity: FragmentActivity, @IdRes containerId: Int): NavigationController {
        val host = activity.supportFragmentManager.findFragmentById(containerId) as NavHostFragment
        return NavigationController(host.navController)
    }
}
