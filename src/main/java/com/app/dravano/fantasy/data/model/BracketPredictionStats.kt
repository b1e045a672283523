/*
 * Gson model summarizing one bracket prediction. It carries the title, image, deeplink, maximum
 * points, current PredictionState and end time. It also holds an optional description and an
 * optional Reward that is the price for changing the prediction.
 */
package com.app.dravano.fantasy.data.model

import com.app.dravano.pelviren.data.model.response.Reward
import com.google.gson.annotations.SerializedName
import com.app.dravano.fantasy.presentation.model.PredictionState

data class BracketPredictionStats(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String,
    @SerializedName("max_points") val maxPoints: Int,
    @SerializedName("prediction_state") val predictionState: PredictionState,
    @SerializedName("prediction_end_time") val predictionEndTime: Long,
    @SerializedName("price_for_change_prediction") val priceForChangePrediction: Reward? = null,
    @SerializedName("deeplink") val deeplink: String
)
