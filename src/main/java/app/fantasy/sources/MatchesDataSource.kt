package app.fantasy.sources

import com.app.dravano.fantasy.data.model.ApplyBoostRequest
import com.app.dravano.fantasy.data.model.MatchInfo
import com.app.dravano.fantasy.data.model.MatchPredictionRequest
import com.app.dravano.fantasy.data.model.MatchPredictionResponse
import com.app.dravano.fantasy.data.model.PaginatedMatchesResponse
import com.app.dravano.fantasy.data.model.ReferFriendInfoRequest
import com.app.dravano.fantasy.data.model.ReferFriendResponse
import com.app.dravano.fantasy.data.model.TournamentInfo
import kotlinx.coroutines.flow.Flow

/**
 * Fantasy matches, tournament and match predictions. The view models ask getTournament,
 * getMatchPredictions and submitMatchPredictions; they go to the same calls as getTournamentInfo,
 * getMatchPrediction and predictMatch.
 */
interface MatchesDataSource {

    fun applyBoost(matchId: Long, request: ApplyBoostRequest): Flow<MatchPredictionResponse>

    fun getPredictionQuestion(questionId: String): Flow<Any>

    fun referFriend(request: ReferFriendInfoRequest): Flow<ReferFriendResponse>

    fun getTournamentInfo(): Flow<TournamentInfo>

    fun predictMatch(matchId: Long, request: MatchPredictionRequest): Flow<MatchPredictionResponse>

    fun getMatches(lastChecked: Int, numbOfMatches: Int, type: String): Flow<PaginatedMatchesResponse>

    fun getMatchInfo(matchId: String): Flow<MatchInfo>

    fun getMatchPrediction(matchId: String): Flow<MatchPredictionResponse>

    fun getTournament(): Flow<TournamentInfo> = getTournamentInfo()

    fun getMatchPredictions(matchId: String): Flow<MatchPredictionResponse> = getMatchPrediction(matchId)

    /**
     * MatchPredictionViewModel passes the signed-in user's id as the first argument.
     */
    fun submitMatchPredictions(id: Long, request: MatchPredictionRequest): Flow<MatchPredictionResponse> =
        predictMatch(id, request)
}
