/*
 * Holds one match as read from JSON through Gson SerializedName keys: its schedule times, point
 * cap, the separate standard and premium prediction states, its teams, optional boost and change
 * prices as Reward values, boosters, a purchase source with deep link, and stats for each play
 * mode.
 */
package com.app.dravano.fantasy.data.model

import com.app.dravano.pelviren.data.model.response.Reward
import com.google.gson.annotations.SerializedName
import com.app.dravano.fantasy.presentation.model.PredictionState

/**
 * Some keys do not match their property names: the JSON key "free" fills openPlayStats and
 * "premium" fills powerPlayStats. Properties typed nullable or given a default, such as
 * boostMultiplier, rank, pointsEarned and both Reward prices, may be absent from a payload.
 * predictionEndTime and matchDate are raw Long values with no conversion here.
 */
data class MatchInfo(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "match_info")
    val matchInfo: String,
    @SerializedName(value = "max_points")
    val maxPoints: Int,
    @SerializedName(value = "boost_multiplier")
    val boostMultiplier: Float? = null,
    @SerializedName(value = "prediction_end_time")
    val predictionEndTime: Long,
    @SerializedName(value = "match_type")
    val matchType: String,
    @SerializedName(value = "match_date")
    val matchDate: Long,
    @SerializedName(value = "prediction_state")
    val predictionsState: PredictionState,
    @SerializedName(value = "teams")
    val teams: List<MatchTeam>,

    @SerializedName("points_earned")
    val pointsEarned: Int? = null,

    @SerializedName(value = "rank")
    val rank: Int? = null,

    @SerializedName(value = "price_for_boost_prediction")
    val priceForBoostPrediction: Reward? = null,

    @SerializedName(value = "price_for_change_prediction")
    val priceChangePrediction: Reward? = null,

    @SerializedName(value = "is_eligible_for_reward")
    val isEligibleForRewards: Boolean,

    @SerializedName(value = "can_boost")
    val canBoost: Boolean = false,

    @SerializedName(value = "boosters")
    val boosters: List<MatchBoosters>? = null,

    @SerializedName(value = "buy_from")
    val buyFrom: String? = null,

    @SerializedName(value = "buy_from_deep_link")
    val buyFromDeepLink: String? = null,

    @SerializedName(value = "free")
    val openPlayStats: MatchStats? = null,

    @SerializedName(value = "premium")
    val powerPlayStats: MatchStats? = null,

    @SerializedName(value = "premium_boost_applied")
    val premiumBoostApplied: Boolean = false,

    @SerializedName(value = "premium_prediction_state")
    val premiumPredictionState:PredictionState,

    @SerializedName(value = "total_win_predictions")
    val totalWinPredictions:Int

)
