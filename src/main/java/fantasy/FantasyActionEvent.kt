package fantasy

/**
 * Taps on the fantasy toolbar's own buttons.
 */
sealed class FantasyActionEvent {
    /** The navigation (back) button. */
    object Back : FantasyActionEvent()

    /** The toolbar's home action. */
    object NavigateHome : FantasyActionEvent()

    /** The info button. */
    object OnBackClickEvent : FantasyActionEvent()

    /** The booster button. */
    object OnBoosterClickEvent : FantasyActionEvent()

    /** The avatar image. */
    object OnSelectedAvatar : FantasyActionEvent()
}
