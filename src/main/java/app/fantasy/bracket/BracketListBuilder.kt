/*
 * Rebuilds teamPairsState for one bracket slot by pairing every team from teamsHandler with a flag
 * computed from the semifinal and final answers already stored on the view model; each enum case
 * has its own rule.
 */
package app.fantasy.bracket

import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.fantasy.presentation.viewmodels.BracketPredictionViewModel
import app.teams2.BracketTeamState

class BracketListBuilder(private val viewModel: BracketPredictionViewModel, private val bracketCode: Match.BracketCodeEnum) {
    suspend fun build() {
        viewModel.teamPairsState.value = when (bracketCode) {
            // The SM slots flag a team true when it is picked in any semifinal answer.
            Match.BracketCodeEnum.SM1, Match.BracketCodeEnum.SM2, Match.BracketCodeEnum.SM3, Match.BracketCodeEnum.SM4 -> viewModel.teamsHandler.teams.map { team ->
                BracketTeamState(team, viewModel.smAnswers.values.contains(team.id))
            }
            // Example: a team picked in SM1 or SM4 is true only if it also appears in fAnswers,
            // and any other team is true.
            Match.BracketCodeEnum.F1 -> viewModel.teamsHandler.teams.map { team ->
                BracketTeamState(team, if (viewModel.smAnswers.filterKeys { k -> k == Match.BracketCodeEnum.SM1 || k == Match.BracketCodeEnum.SM4 }.values.contains(team.id)) viewModel.fAnswers.values.contains(
                        team.id) else true)
            }
            // Same rule as F1, with SM2 and SM3 in place of SM1 and SM4.
            Match.BracketCodeEnum.F2 -> viewModel.teamsHandler.teams.map { team ->
                BracketTeamState(team, if (viewModel.smAnswers.filterKeys { k -> k == Match.BracketCodeEnum.SM2 || k == Match.BracketCodeEnum.SM3 }.values.contains(team.id)) viewModel.fAnswers.values.contains(
                        team.id) else true)
            }
            // W flags true each team that is absent from fAnswers.
            Match.BracketCodeEnum.W -> viewModel.teamsHandler.teams.map { team ->
                BracketTeamState(team, !viewModel.fAnswers.values.contains(team.id))
            }
            // TB gets no team states.
            Match.BracketCodeEnum.TB -> emptyList()
        }
    }
}
