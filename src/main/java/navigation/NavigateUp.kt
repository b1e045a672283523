package navigation

import navcontroller.NavigationController

/**
 * Goes up in the graph unless the current destination is top level in the configuration. Returns
 * whether it navigated.
 */
fun NavigationController.navigateUp(configuration: ToolbarNavConfiguration): Boolean {
    val current = currentDestination() ?: return false
    if (configuration.isTopLevelDestination(current.id)) return false
    return navigateUp()
}
