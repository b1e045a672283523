package app.fantasy.prediction2

import app.teams2.Team
import com.app.dravano.fantasy.data.model.ApplyBoostRequest
import com.app.dravano.fantasy.data.model.BracketPredictionResponse
import com.app.dravano.fantasy.data.model.FantasyLeaderBoardData
import com.app.dravano.fantasy.data.model.FantasyOnBoarding
import com.app.dravano.fantasy.data.model.LockPredictionRequest
import com.app.dravano.fantasy.data.model.MatchInfo
import com.app.dravano.fantasy.data.model.MatchPredictionRequest
import com.app.dravano.fantasy.data.model.MatchPredictionResponse
import com.app.dravano.fantasy.data.model.PaginatedMatchesResponse
import com.app.dravano.fantasy.data.model.ReferFriendInfoRequest
import com.app.dravano.fantasy.data.model.ReferFriendResponse
import com.app.dravano.fantasy.data.model.TournamentInfo
import com.app.dravano.milkVertical.data.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The fantasy league's Retrofit interface (AppComponent provides it). Every call is a suspend
 * function returning ApiResponse, as BaseRepository.responseToFlow in the *RepositoryImpl classes
 * takes it; Kotlin, because a Java interface can't declare suspend functions.
 */
interface BracketPredictionApi {

    @GET("fantasy/v1/bracket/")
    suspend fun fetchBracketPrediction(): ApiResponse<BracketPredictionResponse>

    /**
     * Locking returns the same response type as fetching the bracket.
     */
    @POST("fantasy/v1/bracket/lock/")
    suspend fun lockPrediction(@Body request: LockPredictionRequest): ApiResponse<BracketPredictionResponse>

    @GET("fantasy/v1/onboarding/")
    suspend fun getOnBoardingSteps(@Query("type") type: String): ApiResponse<List<FantasyOnBoarding>>

    /** leaderboardId is the signed-in user's id (FantasyLeaderboardViewModel). */
    @GET("fantasy/v1/leaderboard/")
    suspend fun getLeaderboard(
        @Query("user_id") leaderboardId: Long,
        @Query("slug") slug: String,
        @Query("id") id: String,
        @Query("type") type: String
    ): ApiResponse<FantasyLeaderBoardData>

    @GET("fantasy/v1/teams/")
    suspend fun fetchTeams(): ApiResponse<List<Team>>

    /**
     * The match card (ApplyBoostJob) passes the signed-in user's id, the match screen
     * (applyMatchBoost) the match's; the body's id and type name the match or question boosted.
     */
    @POST("fantasy/v1/boost/{id}/")
    suspend fun applyBoost(@Path("id") matchId: Long, @Body request: ApplyBoostRequest): ApiResponse<MatchPredictionResponse>

    @GET("fantasy/v1/questions/{question_id}/")
    suspend fun getPredictionQuestion(@Path("question_id") questionId: String): ApiResponse<Any>

    @POST("fantasy/v1/refer-friend/")
    suspend fun referFriend(@Body request: ReferFriendInfoRequest): ApiResponse<ReferFriendResponse>

    @GET("fantasy/v1/tournament/")
    suspend fun getTournamentInfo(): ApiResponse<TournamentInfo>

    /** MatchPredictionViewModel passes the signed-in user's id; the questions' ids name the match. */
    @POST("fantasy/v1/users/{user_id}/prediction/")
    suspend fun predictMatch(@Path("user_id") matchId: Long, @Body request: MatchPredictionRequest): ApiResponse<MatchPredictionResponse>

    /** type is MatchesType.type: upcoming or result. */
    @GET("fantasy/v1/matches/")
    suspend fun getMatches(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("type") type: String
    ): ApiResponse<PaginatedMatchesResponse>

    @GET("fantasy/v1/matches/{match_id}/")
    suspend fun getMatchInfo(@Path("match_id") matchId: String): ApiResponse<MatchInfo>

    @GET("fantasy/v1/matches/{match_id}/prediction/")
    suspend fun getMatchPrediction(@Path("match_id") matchId: String): ApiResponse<MatchPredictionResponse>
}
