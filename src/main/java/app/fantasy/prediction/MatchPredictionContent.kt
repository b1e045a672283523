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
        // isRefreshNeeded is read once per composition and passed by value; onBoundary clears the
        // fragment's flag through ClearPendingFlag.
        MatchPredictionScreen(
            viewModel = fragment.viewModel,
            navigator = fragment,
            isRefreshNeeded = fragment.isRefreshNeeded,
            onTermsClick = MatchPredictionTermsRef(fragment),
            onLeaderboardClick = MatchPredictionLeaderboardRef(fragment),
            onBoundary = ClearPendingFlag(fragment),
            currenciesLiveData = fragment.fantasyViewModel.value.currenciesRepository.currencies,
            onRefresh = MatchPredictionRefreshRef(fragment),
        )
    }
}
