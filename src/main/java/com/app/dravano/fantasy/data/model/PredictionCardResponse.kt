/*
 * Describes a prediction card decoded from JSON: its text, maximum winning points, whether the
 * user predicted and whether results are out, an end time and a list of Reward prices.
 */
package com.app.dravano.fantasy.data.model

import com.app.dravano.pelviren.data.model.response.Reward
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PredictionCardResponse(
  @SerializedName("title")
  val cardTitle: String,
  @SerializedName("desc")
  val cardDescription: String,
  @SerializedName("max_winning_points")
  val maxPoints: Int,
  @SerializedName("predicted")
  val hasUserPredicted: Boolean,
  @SerializedName("results_out")
  val areResultsOut: Boolean,
  @SerializedName("prediction_end_time")
  val endTime: Long,
  @SerializedName("price_for_prediction_change")
  val predictionChangePrice: ArrayList<Reward>
  )
