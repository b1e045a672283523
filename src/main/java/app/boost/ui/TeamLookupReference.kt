package app.boost.ui

import app.teams2.Team
import com.app.dravano.fantasy.presentation.viewmodels.MatchPredictionViewModel

internal class TeamLookupReference(
    private val receiver: MatchPredictionViewModel
) : (String) -> Team? {
    /**
     * Looks up a team by id in the view model's team store; null when no team has that id.
     */
    override fun invoke(method: String): Team? = receiver.teamsHandler.findTeamById(method)
}
