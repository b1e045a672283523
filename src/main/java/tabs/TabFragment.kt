package tabs

/**
 * A fragment shown in a dashboard tab that can reload its content when the tab is refreshed.
 */
interface TabFragment {
    fun refreshContent()
}
