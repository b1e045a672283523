/*
 * Holds a bracket prediction as plain data: text, header rows, scores, and whether the prediction
 * can still be changed and at what VipClaimReward price. PredictionTeam holds one team pick with
 * its bracket code, the user's answer and the result.
 */
package com.app.dravano.fantasy.domain.model

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.app.dravano.fantasy.data.model.Header
import com.app.dravano.fantasy.data.model.Match

data class BracketPrediction(
    var desc: String,
    var header: List<Header>,
    val instructions: String,
    val userCanChangePrediction: Boolean,
    val priceForChangePrediction: VipClaimReward,
    val title: String,
    val totalScore: Int?,
    val userScore: Int?,
    val isPredictionAlreadyLocked: Boolean = false
) {
    data class PredictionTeam(
        val bracketCode: Match.BracketCodeEnum,
        val totalPoints: Int,
        val userAnswer: String,
        val result: String,
        val score: Int?,
        val teamFlag: String?,
        val isSelectedByUser: Boolean,
        val userCanChangePrediction: Boolean,
        val statement: String?,
        val currencyDeepLink: String?
    )
}
