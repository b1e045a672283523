/*
 * Declares the loyalty HTTP endpoints as a Retrofit interface, covering games with their scores,
 * logs, claims and leaderboards, plus missions and saved treats, chests, currency products and
 * balances, donations, competitions, the jackpot, daily collectables, vouchers and the onboarding
 * tour. Retrofit supplies the implementation and builds each request from the method and parameter
 * annotations; the interface holds no state. Each method ends in a Kotlin Continuation, which
 * Retrofit treats as a suspend call. Callers therefore await it from a coroutine and get the body
 * decoded into ApiResponse of the model named in the Continuation's type argument.
 */
package app.loyalty.api;

import com.app.dravano.pelviren.data.model.common.CharitiesList;
import com.app.dravano.pelviren.data.model.common.ClaimMission;
import com.app.dravano.pelviren.data.model.common.PelvirenLanding;
import com.app.dravano.pelviren.data.model.common.PelvirenNotificationDots;
import com.app.dravano.pelviren.data.model.common.CompetitionDatesResponse;
import com.app.dravano.pelviren.data.model.common.CompetitionHistoryResponse;
import com.app.dravano.pelviren.data.model.common.CompetitionResponse;
import com.app.dravano.pelviren.data.model.common.CurrencyBalances;
import com.app.dravano.pelviren.data.model.common.DailyCollectable;
import com.app.dravano.pelviren.data.model.common.ExchangeCenterListing;
import com.app.dravano.pelviren.data.model.common.GameData;
import com.app.dravano.pelviren.data.model.common.GameLeaderBoardHistoryResponse;
import com.app.dravano.pelviren.data.model.common.GamesClaimListing;
import com.app.dravano.pelviren.data.model.common.GamesListing;
import com.app.dravano.pelviren.data.model.common.GamesStats;
import com.app.dravano.pelviren.data.model.common.Missions;
import com.app.dravano.pelviren.data.model.common.MissionsLanding;
import com.app.dravano.pelviren.data.model.common.MissionsMilestone;
import com.app.dravano.pelviren.data.model.common.MyDonations;
import com.app.dravano.pelviren.data.model.common.ReferralCalculatorData;
import com.app.dravano.pelviren.data.model.common.ReferralContestDatesResponse;
import com.app.dravano.pelviren.data.model.common.VipLevelsData;
import com.app.dravano.pelviren.data.model.request.PelviRenTourCompleteRequest;
import com.app.dravano.pelviren.data.model.request.ClaimGameReward;
import com.app.dravano.pelviren.data.model.request.FeedJackpotRequest;
import com.app.dravano.pelviren.data.model.request.RequestClaim;
import com.app.dravano.pelviren.data.model.request.RequestDailyCollectable;
import com.app.dravano.pelviren.data.model.request.RequestDonatePawPoints;
import com.app.dravano.pelviren.data.model.request.RequestGameScore;
import com.app.dravano.pelviren.data.model.request.RequestLogGameSession;
import com.app.dravano.pelviren.data.model.request.RequestOpenChest;
import com.app.dravano.pelviren.data.model.request.RequestPlayGame;
import com.app.dravano.pelviren.data.model.request.RequestPlayGameNow;
import com.app.dravano.pelviren.data.model.response.AnnualContestResponse;
import com.app.dravano.pelviren.data.model.response.PelviRenTour;
import com.app.dravano.pelviren.data.model.response.CheetahTimerResponse;
import com.app.dravano.pelviren.data.model.response.ChestList;
import com.app.dravano.pelviren.data.model.response.ClaimGameRewardResponse;
import com.app.dravano.pelviren.data.model.response.CollectableClaim;
import com.app.dravano.pelviren.data.model.response.CompetitionListing;
import com.app.dravano.pelviren.data.model.response.LandaTroResponse;
import com.app.dravano.pelviren.data.model.response.GameClaimWinningResponse;
import com.app.dravano.pelviren.data.model.response.GameMainPageResponse;
import com.app.dravano.pelviren.data.model.response.GameScoreResponse;
import com.app.dravano.pelviren.data.model.response.JackpotDataResponse;
import com.app.dravano.pelviren.data.model.response.LeaderBoardData;
import com.app.dravano.pelviren.data.model.response.MissionTreat;
import com.app.dravano.pelviren.data.model.response.PlayGameResponse;
import com.app.dravano.pelviren.data.model.response.ReferralCompetitionResponse;
import com.app.dravano.pelviren.data.model.response.ResponseDonatePawPoints;
import com.app.dravano.pelviren.data.model.response.ResponseLogGameSession;
import com.app.dravano.pelviren.data.model.response.ResponsePlayGameNow;
import com.app.dravano.loyalty.model.Jackpot;
import com.app.dravano.milkVertical.data.network.ApiResponse;
import com.app.dravano.v2.models.ClaimReward;
import com.app.dravano.v2.models.ClaimRewardResponse;
import com.app.dravano.v2.models.homeScreen.VouchersData;
import com.app.dravano.v2.models.order.Basket;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LoyaltyApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path the
     * base URL has, while paths without it are appended to the base URL's path. With a base path
     * of /api/, this call goes to /promotions/find-a-cheetah/ but getGamesClaims goes to
     * /api/loyalty/games/claims.
     */
    @GET("/promotions/find-a-cheetah/")
    Object getFindACheetahTimer(Continuation<? super ApiResponse<CheetahTimerResponse>> continuation);

    /**
     * The offset is a primitive int, so it is always sent and cannot be left out; an offset of 20
     * yields ?offset=20.
     */
    @GET("loyalty/games/claims")
    Object getGamesClaims(@Query("offset") int offset, Continuation<? super ApiResponse<GamesClaimListing>> continuation);

    /**
     * The int session id is turned into text and URL-encoded into the path, so sessionId 42
     * requests /loyalty/games/activities/42/score/. The request object is serialized as the body
     * by the Retrofit instance's converter.
     */
    @PATCH("/loyalty/games/activities/{sessionId}/score/")
    Object updateGameScore(
        @Path("sessionId") int sessionId,
        @Body RequestGameScore request,
        Continuation<? super ApiResponse<GameScoreResponse>> continuation
    );

    /**
     * Uses the same activities collection as updateGameScore, differing only in the /logs/ suffix
     * and the body and response types, so both address an activity by an integer path segment.
     */
    @PATCH("/loyalty/games/activities/{activityId}/logs/")
    Object logGameSession(
        @Path("activityId") int activityId,
        @Body RequestLogGameSession request,
        Continuation<? super ApiResponse<ResponseLogGameSession>> continuation
    );

    @GET("loyalty/games/game-stats")
    Object getGamesStats(Continuation<? super ApiResponse<GamesStats>> continuation);

    @PATCH("/loyalty/games/claims/{claimId}/")
    Object updateGameClaim(
        @Path("claimId") int claimId,
        Continuation<? super ApiResponse<GameClaimWinningResponse>> continuation
    );

    @GET("loyalty/v1/get_games/")
    Object getGamesListing(Continuation<? super ApiResponse<GamesListing>> continuation);

    @GET("loyalty/v1/currency_products/")
    Object getCurrencyProducts(Continuation<? super ApiResponse<ExchangeCenterListing>> continuation);

    /**
     * Unlike the GET listing above it, this POST carries the ClaimReward model as its request
     * body.
     */
    @POST("loyalty/claim_currency_products/")
    Object claimCurrencyProducts(
        @Body ClaimReward request, Continuation<? super ApiResponse<ClaimRewardResponse>> continuation);

    /**
     * Both query values are Strings, and Retrofit leaves out any query parameter whose value is
     * null. A null basketId therefore requests the listing with only the type parameter.
     */
    @GET("v3/oscarapi/vouchers-listing/")
    Object getVouchersListing(
        @Query("type") String type,
        @Query("basket_id") String basketId,
        Continuation<? super ApiResponse<VouchersData>> continuation
    );

    /**
     * Retrofit reads the response type from the Continuation's type argument, here ApiResponse
     * wrapping an ArrayList of PelvirenNotificationDots, so the payload is decoded as a list;
     * getAllGames and getAllChests work the same way.
     */
    @GET("loyalty/pelviren-notification-count/")
    Object getPelvirenNotificationDots(Continuation<? super ApiResponse<ArrayList<PelvirenNotificationDots>>> continuation);

    @GET("loyalty/v2/get_pelviren_landing/")
    Object getPelvirenLanding(Continuation<? super ApiResponse<PelvirenLanding>> continuation);

    @GET("loyalty/mini_calculator/")
    Object getMiniCalculator(Continuation<? super ApiResponse<ReferralCalculatorData>> continuation);

    @GET("loyalty/get_all_vip_levels/")
    Object getVipLevels(Continuation<? super ApiResponse<VipLevelsData>> continuation);

    @GET("loyalty/get_all_games/")
    Object getAllGames(Continuation<? super ApiResponse<ArrayList<GameData>>> continuation);


    @POST("loyalty/reward_claim/")
    Object claimGameReward(
        @Body ClaimGameReward request,
        Continuation<? super ApiResponse<ClaimGameRewardResponse>> continuation
    );

    @GET("loyalty/get_all_chests/")
    Object getAllChests(Continuation<? super ApiResponse<ArrayList<ChestList>>> continuation);

    @POST("loyalty/claim_chest/")
    Object claimChest(
        @Body RequestOpenChest request,
        Continuation<? super ApiResponse<ClaimGameRewardResponse>> continuation
    );

    /**
     * A null type leaves the parameter out of the URL.
     */
    @GET("loyalty/v1/get_missions/")
    Object getMissions(@Query("type") String type, Continuation<? super ApiResponse<ArrayList<Missions>>> continuation);

    /**
     * claimMission, claimSavedTreat, claimMilestoneTreat and claimRamadanMilestone all post the
     * same RequestClaim body, so the path alone decides which claim endpoint is hit. The last
     * three also share MissionsMilestone as their response model.
     */
    @POST("loyalty/claim_mission/")
    Object claimMission(
        @Body RequestClaim request,
        Continuation<? super ApiResponse<ClaimMission>> continuation
    );

    /**
     * The offset here is a nullable Integer: null drops it from the query string, while 0 sends
     * ?offset=0.
     */
    @GET("loyalty/get_saved_treats/")
    Object getSavedTreats(
        @Query("type") String type,
        @Query("offset") Integer offset,
        Continuation<? super ApiResponse<MissionTreat>> continuation
    );

    @POST("loyalty/claim_saved_treat/")
    Object claimSavedTreat(
        @Body RequestClaim request,
        Continuation<? super ApiResponse<MissionsMilestone>> continuation
    );

    @POST("loyalty/my_donations")
    Object getMyDonations(Continuation<? super ApiResponse<MyDonations>> continuation);

    @POST("/loyalty/get_charities_list")
    Object getCharitiesList(Continuation<? super ApiResponse<CharitiesList>> continuation);

    @GET("/loyalty/competition-dates")
    Object getCompetitionDates(Continuation<? super ApiResponse<CompetitionDatesResponse>> continuation);

    @GET("/loyalty/paw_point_leaderboard")
    Object getPawPointLeaderboard(Continuation<? super ApiResponse<CompetitionResponse>> continuation);

    @GET("/loyalty/referral-competition-dates")
    Object getReferralCompetitionDates(Continuation<? super ApiResponse<ReferralContestDatesResponse>> continuation);

    /**
     * A null id omits the query parameter, while an id of 5 yields ?id=5.
     */
    @GET("/loyalty/referral-competition-history")
    Object getReferralCompetitionHistory(@Query("id") Integer id, Continuation<? super ApiResponse<ArrayList<CompetitionListing>>> continuation);

    /**
     * The dates travel as raw Strings, so the caller decides their format, and a null start_at or
     * end_at is left out of the URL.
     */
    @GET("/loyalty/leaderboard-history")
    Object getLeaderboardHistory(@Query("start_at") String startAt, @Query("end_at") String endAt, Continuation<? super ApiResponse<CompetitionHistoryResponse>> continuation);

    @GET("/loyalty/referral_leaderboard")
    Object getReferralLeaderboard(Continuation<? super ApiResponse<ReferralCompetitionResponse>> continuation);

    /**
     * Creates a game activity by posting to the activities collection that updateGameScore and
     * logGameSession address by id.
     */
    @POST("/loyalty/games/activities/")
    Object playGame(
        @Body RequestPlayGame requestData,
        Continuation<? super ApiResponse<PlayGameResponse>> continuation
    );

    @POST("/loyalty/slide_to_donate/")
    Object slideToDonate(
        @Body RequestDonatePawPoints request,
        Continuation<? super ApiResponse<ResponseDonatePawPoints>> continuation
    );

    @GET("loyalty/get_daily_collectables/")
    Object getDailyCollectables(Continuation<? super ApiResponse<List<DailyCollectable>>> continuation);

    @POST("loyalty/claim_daily_collectables/")
    Object claimDailyCollectable(
        @Body RequestDailyCollectable request,
        Continuation<? super ApiResponse<CollectableClaim>> continuation
    );

    @GET("loyalty/v1/balances/")
    Object getCurrencyBalances(Continuation<? super ApiResponse<CurrencyBalances>> continuation);

    @POST("loyalty/claim_milestone_treat/")
    Object claimMilestoneTreat(
        @Body RequestClaim request,
        Continuation<? super ApiResponse<MissionsMilestone>> continuation
    );

    @POST("loyalty/claim_ramadan_milestone/")
    Object claimRamadanMilestone(
        @Body RequestClaim request,
        Continuation<? super ApiResponse<MissionsMilestone>> continuation
    );

    @GET("loyalty/v1/mission_landing/")
    Object getMissionLanding(
        @Query("type") String type,
        Continuation<? super ApiResponse<MissionsLanding>> continuation
    );

    @GET("/loyalty/feed_jackpot/")
    Object getFeedJackpot(Continuation<? super ApiResponse<JackpotDataResponse>> continuation);

    @POST("/loyalty/feed_jackpot_amount/")
    Object feedJackpotAmount(@Body FeedJackpotRequest request, Continuation<? super ApiResponse<Jackpot>> continuation);

    @GET("/loyalty/daily_loot")
    Object getLandaTro(Continuation<? super ApiResponse<LandaTroResponse>> continuation);

    @GET("/loyalty/games/{gameId}/leaderboard-history/")
    Object getGameLeaderboardHistory(@Path("gameId") int gameId, Continuation<? super ApiResponse<List<GameLeaderBoardHistoryResponse>>> continuation);

    @GET("/loyalty/v1/referral_leaderboard/")
    Object getAnnualReferralLeaderboard(@Query("slug") String slug, Continuation<? super ApiResponse<AnnualContestResponse>> continuation);

    /**
     * Query parameters and a body are sent together. The three primitive booleans are always
     * present as true or false, while a null areaId, addressID, bankCardId or paymentMethod is
     * dropped from the URL. The String map is serialized as the body by the converter.
     */
    @POST("/v3/oscarapi/basket/add-voucher/")
    Object addVoucherToBasket(
        @Query("area_id") Integer areaId,
        @Query("selected_address_id") Integer addressID,
        @Query("bankcard") String bankCardId,
        @Query("is_self_pickup") boolean selfPickup,
        @Query("payment_method") String paymentMethod,
        @Query("include_saved_count") boolean includeSavedCount,
        @Query("is_partial_wallet") boolean isPartialWallet,
        @Body Map<String, String> body,
        Continuation<? super ApiResponse<Basket>> continuation
    );

    @POST("/loyalty/save_user_pelviren_tour/")
    Object saveUserPelvirenTour(@Body PelviRenTourCompleteRequest request, Continuation<? super ApiResponse<List<PelviRenTour>>> continuation);

    /**
     * With neither a leading nor a trailing slash, this path resolves under the base URL's path,
     * so gameId 7 requests loyalty/games/7 there. getGameLeaderBoard below starts from the host
     * root instead.
     */
    @GET("loyalty/games/{gameId}")
    Object getGameMainPage(@Path("gameId") int gameId, Continuation<? super ApiResponse<GameMainPageResponse>> continuation);

    @GET("/loyalty/games/{gameId}/leaderboard/")
    Object getGameLeaderBoard(@Path("gameId") int gameId, Continuation<? super ApiResponse<LeaderBoardData>> continuation);

    /**
     * Returns the same List of PelviRenTour that saveUserPelvirenTour returns after a save.
     */
    @GET("/loyalty/pelviren_onboarding_tour")
    Object getPelvirenOnboardingTour(Continuation<? super ApiResponse<List<PelviRenTour>>> continuation);

    /**
     * Kept apart from playGame: this one uses a path relative to the base URL, with its own
     * request and response models.
     */
    @POST("loyalty/play_game/")
    Object playGameNow(
        @Body RequestPlayGameNow requestData,
        Continuation<? super ApiResponse<ResponsePlayGameNow>> continuation
    );

}
