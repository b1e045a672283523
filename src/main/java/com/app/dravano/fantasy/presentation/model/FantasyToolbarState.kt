package com.app.dravano.fantasy.presentation.model

/**
 * What the fantasy toolbar shows: the booster button with its image and text, or, on the closed
 * and result screens, only a title without the info button.
 */
sealed class FantasyToolbarState(open val title: String?) {
    data class BoosterLoadedState(
        override val title: String? = null,
        val boosterImage: String? = null,
        val boosterText: String? = null
    ) : FantasyToolbarState(title)

    data class ClosedState(override val title: String?) : FantasyToolbarState(title)

    data class ResultState(override val title: String?) : FantasyToolbarState(title)
}
