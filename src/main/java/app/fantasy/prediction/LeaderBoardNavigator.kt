package app.fantasy.prediction

import com.app.dravano.R
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment

import app.navigation.findNavController

/**
 * Navigates from the fantasy main screen to the leaderboard of the current
 * tournament, only while the fantasy main flow is the current destination.
 */
class LeaderBoardNavigator(
    private val fragment: FantasyMainFragment
) : () -> Unit {
    override fun invoke() {
        val tInfo = fragment.matchesViewModel.tournamentInfo.value
        // A missing tournament still navigates, with an empty tournament id.
        val action = FantasyMainToLeaderBoardAction(
            true,
            tInfo?.tournamentStats?.tournamentId ?: "",
            false
        )
        val cur = findNavController(fragment).currentDestination()
        // Navigates only while the main screen (the graph's fantasyMainFragment) is current; otherwise ignored.
        if (cur?.id == R.id.fantasyMainFragment) {
            findNavController(fragment).navigate(action)
        }
    }
}
