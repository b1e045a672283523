/*
 * Navigates from the match prediction screen to the leaderboard; for a recent leaderboard, the
 * current match id from the nav args is sent instead of leaderboardId.
 */
package app.fantasy.prediction

import androidx.navigation.fragment.findNavController
import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment

fun MatchPredictionLeaderboardRef(
    receiver: MatchPredictionFragment, leaderboardId: String, isRecent: Boolean, hasTerms: Boolean
) {
    receiver.findNavController().navigate(
        ActionMatchPredictionToLeaderboard(
            isRecent, if (isRecent) {
                receiver.navArgs.matchId
            } else {
                leaderboardId
            }, hasTerms
        )
    )
}
