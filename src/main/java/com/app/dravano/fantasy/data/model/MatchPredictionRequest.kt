/*
 * Request body that sends a user's match answers.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

/**
 * changePrediction is sent as change_prediction and defaults to false.
 */
data class MatchPredictionRequest(
    @SerializedName(value = "change_prediction")
    val changePrediction: Boolean = false,
    @SerializedName(value = "questions")
    val questions: List<UserMatchPrediction>
)
