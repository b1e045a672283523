/*
 * Declares a source that delivers fantasy leaderboard data as a Flow.
 */
package app.fantasy.sources

import com.app.dravano.fantasy.data.model.FantasyLeaderBoardData
import kotlinx.coroutines.flow.Flow

/**
 * Fantasy leaderboards.
 */
interface LeaderboardDataSource {

    /**
     * The parameters mirror the user_id, slug, id and type query parameters of
     * BracketPredictionApi.getLeaderboard.
     */
    fun getLeaderboard(leaderboardId: Long, slug: String, id: String, type: String): Flow<FantasyLeaderBoardData>
}
