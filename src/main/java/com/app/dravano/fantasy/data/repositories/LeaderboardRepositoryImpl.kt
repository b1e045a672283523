/*
 * Fetches one leaderboard from BracketPredictionApi for LeaderboardDataSource, wrapping the call
 * in the inherited responseToFlow helper.
 */
package com.app.dravano.fantasy.data.repositories

import app.fantasy.prediction2.BracketPredictionApi
import com.app.dravano.data.repositories.BaseRepository
import com.app.dravano.fantasy.data.model.FantasyLeaderBoardData
import app.fantasy.sources.LeaderboardDataSource
import kotlinx.coroutines.flow.Flow

class LeaderboardRepositoryImpl(
    private val api: BracketPredictionApi
) : BaseRepository(), LeaderboardDataSource {

    /**
     * All four arguments are passed to the API in the same order, unchanged.
     */
    override fun getLeaderboard(
        leaderboardId: Long,
        slug: String,
        id: String,
        type: String
    ): Flow<FantasyLeaderBoardData> = 
        responseToFlow { api.getLeaderboard(leaderboardId, slug, id, type) }
}
