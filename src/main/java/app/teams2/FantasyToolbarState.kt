/*
 * Toolbar states sharing a title; only the main variant allows a null title and adds an optional
 * image and value.
 */
package app.teams2

sealed class FantasyToolbarState(open val title: String?) {
    data class FantasyMatchPrediction(override val title: String) : FantasyToolbarState(title)
    data class FantasyTournamentPrediction(override val title: String) : FantasyToolbarState(title)
    data class FantasyMain(
        override val title: String? = null, val image: String? = null, val value: String? = null
    ) : FantasyToolbarState(title)
}
