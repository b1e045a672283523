package usecase

import com.app.dravano.fantasy.data.model.BracketPredictionResponse
import com.app.dravano.fantasy.data.model.LockPredictionRequest
import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.fantasy.domain.model.BracketPrediction
import kotlinx.coroutines.flow.firstOrNull
import app.ui.mapErrors
import com.app.dravano.data.network.NetworkErrorResponse
import prediction.BracketPredictionDataSource
import app.teams.TeamStore

/**
 * Locks the user's bracket: each bracket slot is sent as the id of the team picked there (the
 * rows hold team names; a name no team has is sent as it is), the tie-breaker comes from the
 * selected team row, and a prediction that was already locked is sent as a change. A refusal goes
 * to [onError] and gives null.
 */
class PostBracketPredictionUseCase(
    val dataSource: BracketPredictionDataSource,
    private val teamsHandler: TeamStore? = null
) {
    suspend fun postPrediction(
        teams: List<BracketPrediction.PredictionTeam>,
        prediction: BracketPrediction,
        selectedTeam: BracketPrediction.PredictionTeam,
        onError: (NetworkErrorResponse?) -> Unit = {}
    ): BracketPredictionResponse? {
        fun answer(code: Match.BracketCodeEnum): String {
            val name = teams.firstOrNull { it.bracketCode == code }?.userAnswer.orEmpty()
            return teamsHandler?.findTeamIdByName(name) ?: name
        }
        val request = LockPredictionRequest(
            sm1 = answer(Match.BracketCodeEnum.SM1),
            sm2 = answer(Match.BracketCodeEnum.SM2),
            sm3 = answer(Match.BracketCodeEnum.SM3),
            sm4 = answer(Match.BracketCodeEnum.SM4),
            f1 = answer(Match.BracketCodeEnum.F1),
            f2 = answer(Match.BracketCodeEnum.F2),
            w = answer(Match.BracketCodeEnum.W),
            tb = selectedTeam.userAnswer,
            changePrediction = prediction.isPredictionAlreadyLocked
        )
        return dataSource.lockPrediction(request).mapErrors { response, _ -> onError(response) }.firstOrNull()
    }
}
