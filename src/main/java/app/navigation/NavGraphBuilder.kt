/*
 * Collects destinations, arguments, deep links and actions in mutable fields, and turns them into
 * a NavGraph when build() is called. build() asks the graph navigator for a fresh destination and
 * copies the route, arguments, deep links and actions onto it. It then adds each collected node
 * and sets the start destination route. Fields changed after build() have no effect on a graph
 * that was already returned.
 */
package app.navigation

import androidx.navigation.NavAction
import androidx.navigation.NavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

open class NavGraphBuilder(
    val provider: NavigatorProvider,
    startDestination: String,
    val route: String?
) {
    val nodes = mutableListOf<NavDestination>()
    val arguments = mutableMapOf<String, NavArgument>()
    val deepLinks = mutableListOf<NavDeepLink>()
    val actions = mutableMapOf<Int, NavAction>()

    /**
     * Kept nullable and mutable so callers can clear or replace it before build(), which rejects
     * null.
     */
    var startDestinationRoute: String? = startDestination

    val navigator: Navigator<out NavDestination> = provider.getNavigator(
        NavGraphNavigator::class.java
    )

    /**
     * Fixed at -1, so createDestination never assigns an id from here.
     */
    val startDestinationId: Int = -1

    private fun createDestination(): NavDestination {
        return navigator.createDestination().apply {
            // Inside apply the destination's own members shadow the builder's, so the builder's are qualified
            this@NavGraphBuilder.route?.let { this.route = it }
            if (startDestinationId != -1) {
                id = startDestinationId
            }
            // The label is always cleared, so the built graph has no label.
            label = null

            this@NavGraphBuilder.arguments.forEach { (name, argument) ->
                addArgument(name, argument)
            }

            this@NavGraphBuilder.deepLinks.forEach { addDeepLink(it) }
            this@NavGraphBuilder.actions.forEach { (actionId, action) -> putAction(actionId, action) }
        }
    }

    fun build(): NavGraph {
        // The cast expects the graph navigator to create a NavGraph, and it throws
        // ClassCastException if it does not.
        val destination = createDestination() as NavGraph
        nodes.forEach { destination.addDestination(it) }
        destination.setStartDestination(
            checkNotNull(startDestinationRoute) {
                when {
                    route != null -> "You must set a start destination route"
                    else -> "You must set a start destination id"
                }
            }
        )
        return destination
    }
}
