/*
 * Gson reads match counts: total and unlocked questions are required ints, while maximum and
 * earned points may be absent.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class MatchStats(
    @SerializedName(value = "total_questions")
    val totalQuestion: Int,
    @SerializedName(value = "unlocked_questions")
    val unlockedQuestions: Int,
    @SerializedName(value = "max_points")
    val maxPoints: Int? = null,
    @SerializedName(value = "points_earned")
    val pointsEarned: Int? = null,
)
