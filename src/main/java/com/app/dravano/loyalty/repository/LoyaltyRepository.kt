/*
 * Declares the Retrofit endpoints for the loyalty programme's referral, streak, order reward and
 * balance calls, and a repository that wraps three of them as Flows. The repository's api defaults
 * to a client built by RESTClientProvider for LoyaltyService, and service is a second name for
 * that same object. Other calls are made on api or service directly as suspend functions returning
 * ApiResponse. A companion keeps one shared repository, created lazily and reachable from Java as
 * getInstance() or instance().
 */
package com.app.dravano.loyalty.repository

import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.data.repositories.BaseRepository
import com.app.dravano.loyalty.model.LatestBalance
import com.app.dravano.loyalty.model.LoyaltyClaimBody
import com.app.dravano.loyalty.model.LoyaltyResponse
import com.app.dravano.loyalty.model.LoyaltyRewardResponse
import com.app.dravano.loyalty.model.MyReferralsApiResponse
import com.app.dravano.loyalty.model.ReferralClaimRequest
import com.app.dravano.loyalty.model.ReferralClaimResponse
import com.app.dravano.loyalty.model.ReferralDetailsResponse
import com.app.dravano.loyalty.model.ReferralMessageRequest
import com.app.dravano.loyalty.model.ReferralMessageResponse
import com.app.dravano.loyalty.model.ReferralOrderStreakResponse
import com.app.dravano.loyalty.model.ReferralRewardRequest
import com.app.dravano.loyalty.model.ReferralRewardsClaimResponse
import com.app.dravano.loyalty.model.ReferralsRewardResponse
import com.app.dravano.milkVertical.data.network.ApiResponse
import com.app.dravano.loyalty.model.ReferralStreaksInfoResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Referral and order-reward calls of the loyalty programme (Retrofit). The callers in
 * app/loyalty/requests reach it as LoyaltyRepository.api and .service.
 */
interface LoyaltyService {

    /**
     * Returns the user's referral details; fetchReferralDetails exposes this call as a Flow.
     */
    @GET("loyalty/v1/referral_details/")
    suspend fun fetchLoyalty(): ApiResponse<ReferralDetailsResponse>

    /** The user's referred friends from offset on (ReferralPageDataSource). */
    @GET("loyalty/v1/my_referrals/")
    suspend fun claimAmount(@Query("offset") offset: Int): ApiResponse<MyReferralsApiResponse>

    /** Order or streak rewards (type "order" or "streak") from offset on (LoyaltyViewModel). */
    @GET("loyalty/v1/order_streaks/")
    suspend fun pagedCursor(@Query("offset") offset: Int, @Query("type") type: String?): ApiResponse<ReferralOrderStreakResponse>

    @POST("loyalty/v1/referral_message/")
    suspend fun sendReferralMessage(@Body request: ReferralMessageRequest): ApiResponse<ReferralMessageResponse>

    /** An order's scratch card. */
    @POST("loyalty/v1/claim_order_reward/")
    suspend fun claimLoyalty(@Body body: LoyaltyClaimBody): ApiResponse<LoyaltyRewardResponse>

    /**
     * Posts to the same endpoint as claimLoyalty but parses the reply as LoyaltyResponse instead
     * of LoyaltyRewardResponse, so callers choose the method by the response shape they read.
     */
    @POST("loyalty/v1/claim_order_reward/")
    suspend fun claimLoyaltyBody(@Body body: LoyaltyClaimBody): ApiResponse<LoyaltyResponse>

    /**
     * The user's current loyalty balance.
     */
    @GET("loyalty/v1/loyalty_balance/")
    suspend fun getBalance(): ApiResponse<LatestBalance>

    /** Referral milestones and their objectives. */
    @GET("loyalty/v1/loyalty_status/")
    suspend fun getStatus(): ApiResponse<ReferralsRewardResponse>

    /** An order referral's reward. */
    @POST("loyalty/v1/claim_referral/")
    suspend fun claimReferral(@Body request: ReferralClaimRequest): ApiResponse<ReferralClaimResponse>

    /** A streak referral's reward. */
    @POST("loyalty/v1/claim_streak/")
    suspend fun claimReferralFallback(@Body request: ReferralClaimRequest): ApiResponse<ReferralClaimResponse>

    /** The referral streak counts shown by the share sheet. */
    @GET("loyalty/v1/referral_streaks_info/")
    suspend fun getReferralStreaksInfo(): ApiResponse<ReferralStreaksInfoResponse>

    /** A referral milestone objective's reward. */
    @POST("loyalty/v1/reward_referral/")
    suspend fun rewardReferral(@Body request: ReferralRewardRequest): ApiResponse<ReferralRewardsClaimResponse>
}

/**
 * Any LoyaltyService implementation can be passed in place of the default REST client.
 */
class LoyaltyRepository(
    val api: LoyaltyService = RESTClientProvider.provideRESTClient(LoyaltyService::class.java)
) : BaseRepository() {

    /**
     * Returns the same object as api, for callers that use the name service.
     */
    val service: LoyaltyService get() = api

    /**
     * The call runs inside responseToFlow, whose Flow carries the payload type rather than the
     * ApiResponse around it; claimReward and checkStatus follow the same pattern.
     */
    fun fetchReferralDetails(): Flow<ReferralDetailsResponse> = responseToFlow { api.fetchLoyalty() }

    /**
     * Claims an order's scratch card through the LoyaltyRewardResponse variant of
     * claim_order_reward.
     */
    fun claimReward(body: LoyaltyClaimBody): Flow<LoyaltyRewardResponse> = responseToFlow { api.claimLoyalty(body) }

    fun checkStatus(): Flow<ReferralsRewardResponse> = responseToFlow { api.getStatus() }

    companion object {
        /**
         * Null until the first getInstance call, after which every call returns this one object.
         */
        private var shared: LoyaltyRepository? = null

        /** Created on first use and shared afterwards. */
        @JvmStatic
        fun getInstance(): LoyaltyRepository = shared ?: LoyaltyRepository().also { shared = it }

        /**
         * The JvmName makes Java see this getter as instance(), because the default name
         * getInstance() would clash with the function above.
         */
        @get:JvmName("instance")
        val instance: LoyaltyRepository get() = getInstance()
    }
}
