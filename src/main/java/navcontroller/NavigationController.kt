/*
 * Screens use this one object to set the graph, listen for destination changes and navigate.
 * getNavigationInflater, setNavigationGraph and addDestinationListener are second names for the
 * calls beside them. The graph has to be set before currentDestination returns anything but null.
 */
package navcontroller

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions

/**
 * The screens' handle on a NavController: each call goes straight to the wrapped controller.
 */
class NavigationController(val controller: NavController) {

    fun getNavInflater(): NavInflater = controller.navInflater

    fun getNavigationInflater(): NavInflater = controller.navInflater

    fun setGraph(graph: NavGraph) {
        // The null start arguments mean the start destination opens with only the arguments the
        // graph itself defines.
        controller.setGraph(graph, null)
    }

    fun setGraph(@NavigationRes graphResId: Int) {
        controller.setGraph(graphResId)
    }

    fun setNavigationGraph(graph: NavGraph) = setGraph(graph)

    fun addOnDestinationChangedListener(listener: NavController.OnDestinationChangedListener) {
        controller.addOnDestinationChangedListener(listener)
    }

    fun addDestinationListener(listener: NavController.OnDestinationChangedListener) =
        addOnDestinationChangedListener(listener)

    /**
     * Null while no graph is set; the navigateUp(configuration) extension then returns false
     * without navigating.
     */
    fun currentDestination(): NavDestination? = controller.currentDestination

    fun navigate(@IdRes resId: Int, args: Bundle?, navOptions: NavOptions?) {
        controller.navigate(resId, args, navOptions)
    }

    fun navigate(directions: NavDirections) {
        controller.navigate(directions)
    }

    fun navigateUp(): Boolean = controller.navigateUp()
}
