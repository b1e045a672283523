/*
 * Lets callers show the fragment's empty state through a plain function.
 */
package app.games.ui2

internal class ShowEmptyStateAction(
    private val fragment: SavedTreatsFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.showEmptyState()
    }
}
