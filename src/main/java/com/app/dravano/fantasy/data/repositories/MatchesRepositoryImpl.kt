/*
 * Implements MatchesDataSource by forwarding each call to the matching BracketPredictionApi method
 * and wrapping it in the inherited responseToFlow helper, so every operation returns a Flow. The
 * repository holds no state of its own, and arguments reach the API unchanged.
 */
package com.app.dravano.fantasy.data.repositories

import app.fantasy.prediction2.BracketPredictionApi
import com.app.dravano.data.repositories.BaseRepository
import com.app.dravano.fantasy.data.model.ApplyBoostRequest
import com.app.dravano.fantasy.data.model.MatchInfo
import com.app.dravano.fantasy.data.model.MatchPredictionRequest
import com.app.dravano.fantasy.data.model.MatchPredictionResponse
import com.app.dravano.fantasy.data.model.PaginatedMatchesResponse
import com.app.dravano.fantasy.data.model.ReferFriendInfoRequest
import com.app.dravano.fantasy.data.model.ReferFriendResponse
import com.app.dravano.fantasy.data.model.TournamentInfo
import app.fantasy.sources.MatchesDataSource
import kotlinx.coroutines.flow.Flow

class MatchesRepositoryImpl(
    private val api: BracketPredictionApi
) : BaseRepository(), MatchesDataSource {

    /**
     * Boosting, predicting and reading a match prediction all yield MatchPredictionResponse.
     * applyBoost and predictMatch take a Long matchId, while getMatchPrediction takes a String.
     */
    override fun applyBoost(matchId: Long, request: ApplyBoostRequest): Flow<MatchPredictionResponse> = 
        responseToFlow { api.applyBoost(matchId, request) }

    /**
     * Typed as Flow<Any>, so callers must cast the emitted value themselves.
     */
    override fun getPredictionQuestion(questionId: String): Flow<Any> = 
        responseToFlow { api.getPredictionQuestion(questionId) }

    override fun referFriend(request: ReferFriendInfoRequest): Flow<ReferFriendResponse> = 
        responseToFlow { api.referFriend(request) }

    override fun getTournamentInfo(): Flow<TournamentInfo> = 
        responseToFlow { api.getTournamentInfo() }

    override fun predictMatch(matchId: Long, request: MatchPredictionRequest): Flow<MatchPredictionResponse> = 
        responseToFlow { api.predictMatch(matchId, request) }

    /**
     * page, limit and type go to the API unchanged, and no paging bounds are checked here.
     */
    override fun getMatches(page: Int, limit: Int, type: String): Flow<PaginatedMatchesResponse> = 
        responseToFlow { api.getMatches(page, limit, type) }

    override fun getMatchInfo(matchId: String): Flow<MatchInfo> = 
        responseToFlow { api.getMatchInfo(matchId) }

    override fun getMatchPrediction(matchId: String): Flow<MatchPredictionResponse> = 
        responseToFlow { api.getMatchPrediction(matchId) }
}
