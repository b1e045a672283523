/*
 * Navigation and toolbar actions raised from the fantasy screens.
 */
package app.teams2

sealed class FantasyActionEvent {
    object NavigateBack : FantasyActionEvent()
    object FantasyToolbarAction : FantasyActionEvent()
    object NavigateHome : FantasyActionEvent()
}
