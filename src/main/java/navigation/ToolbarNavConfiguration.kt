package navigation

import androidx.annotation.IdRes

/**
 * The destinations treated as top level: on them the toolbar's up action does not go back in the
 * graph.
 */
class ToolbarNavConfiguration(val topLevelDestinations: Set<Int>) {
    constructor(@IdRes vararg topLevelDestinationIds: Int) : this(topLevelDestinationIds.toSet())

    fun isTopLevelDestination(@IdRes destinationId: Int): Boolean = destinationId in topLevelDestinations
}
