/*
 * Composable wrapper that feeds the imported screen the fragment's view models, its refresh flag
 * and callbacks built around the fragment, so actions in the screen are routed back to that
 * fragment.
 */
package app.fantasy.prediction

import androidx.compose.runtime.Composable

import app.boost.ui.MatchPredictionScreen
import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment

/**
 * Match prediction screen bound to the fragment's state and callbacks.
 */
class MatchPredictionContent(private val fragment: MatchPredictionFragment) {
    @Composable
    operator fun invoke() {
        // zoneFlag is read from isRefreshNeeded when this composes, and onScrollToPowerPlay resets
        // that same field to false.
        MatchPredictionScreen(
            viewModel = fragment.viewModel,
            listener = fragment,
            zoneFlag = fragment.isRefreshNeeded,
            onTermsConditionsClick = { url -> MatchPredictionTermsRef(fragment, url) },
            onOpenLeaderboard = { id, isRecent, hasTerms -> MatchPredictionLeaderboardRef(fragment, id, isRecent, hasTerms) },
            onScrollToPowerPlay = ClearPendingFlag(fragment),
            currencies = fragment.fantasyViewModel.currenciesRepository.currencies,
            doesNeedToRefreshMatches = { id, state -> MatchPredictionRefreshRef(fragment, id, state) },
        )
    }
}
