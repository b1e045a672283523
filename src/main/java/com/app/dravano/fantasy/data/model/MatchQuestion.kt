/*
 * Holds one prediction question as Gson reads it: the statement, its options, the user's answer
 * and result, its states, and Reward prices to change, boost or unlock it.
 */
package com.app.dravano.fantasy.data.model

import com.app.dravano.pelviren.data.model.response.Reward
import com.google.gson.annotations.SerializedName
import com.app.dravano.fantasy.presentation.model.PredictionState

/**
 * A Kotlin caller must pass statement, questionState, predictionState and boostMultiplier, which
 * have no defaults; every other field may be left out, and maxPoint then falls to 0 while the rest
 * stay null.
 */
data class MatchQuestion(
    @SerializedName(value = "id")
    val id: String? = null,
    @SerializedName(value = "score")
    val score: Int? = null,
    @SerializedName(value = "max_points")
    val maxPoint: Int = 0,

    @SerializedName(value = "statement")
    val statement: String,

    @SerializedName(value = "type")
    val type: QuestionType? = null,

    @SerializedName(value = "options")
    val options: List<QuestionOptions>? = null,

    @SerializedName(value = "user_answer")
    val userAnswer: String? = null,

    @SerializedName(value = "result")
    val result: String? = null,

    @SerializedName(value = "question_state")
    val questionState: String,

    @SerializedName(value = "prediction_state")
    val predictionState: PredictionState,

    @SerializedName(value = "boost_multiplier")
    val boostMultiplier: Float,

    @SerializedName(value = "currency_deep_link")
    val deepLink: String? = null,

    @SerializedName(value = "price_for_change_prediction")
    val predictionChangePrice: Reward? = null,

    @SerializedName(value = "price_for_boost_prediction")
    val predictionBoostPrice: Reward? = null,

    @SerializedName(value = "price_to_unlock_question")
    val priceToUnlock: Reward? = null

)
