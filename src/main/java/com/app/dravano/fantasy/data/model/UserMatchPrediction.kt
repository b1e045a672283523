/*
 * Pairs a prediction id with the user's answer, which is read from the user_answer key.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class UserMatchPrediction(
    @SerializedName("id")
    val id: String,
    @SerializedName("user_answer")
    val answer: String
)
