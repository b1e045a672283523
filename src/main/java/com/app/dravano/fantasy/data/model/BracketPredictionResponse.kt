/*
 * Gson model of a bracket prediction. It holds the title, description, instructions, headers and
 * per-match entries, the prediction end time, the VIP reward priced for changing a prediction, and
 * nullable total and user scores.
 */
package com.app.dravano.fantasy.data.model

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName

data class BracketPredictionResponse(
    val title: String,
    val description: String,
    @SerializedName("prediction_end_time")
    val predictionEndTime: Long,
    @SerializedName("price_for_change_prediction")
    val priceForChangePrediction: VipClaimReward,
    @SerializedName("total_score")
    val totalScore: Int?,
    @SerializedName("user_score")
    val userScore: Int?,
    val header: List<Header>,
    val instructions: String,
    val matches: List<Match>
)
