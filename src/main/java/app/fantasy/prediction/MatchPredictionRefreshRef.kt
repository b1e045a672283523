/*
 * Requests a refresh of the match listing when a known upcoming match's stored prediction state
 * differs from the reported one. A missing match, a null state on either side, or a stored RESULT
 * state triggers nothing.
 */
package app.fantasy.prediction

import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment
import com.app.dravano.fantasy.presentation.model.PredictionState as MatchPredictionState

fun MatchPredictionRefreshRef(receiver: MatchPredictionFragment, id: String?, state: MatchPredictionState?) {
    val prediction = receiver.matchesViewModel.upcomingMatches.find { it.id == id }
    if (prediction?.predictionsState != null && state != null && prediction.predictionsState != MatchPredictionState.RESULT && prediction.predictionsState != state) {
        receiver.onNeedToRefreshMatchListing()
    }
}
