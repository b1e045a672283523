/*
 * Maps a Match to a BracketPrediction.PredictionTeam, turning a null user answer or result into an
 * empty string; the fixed null, true and false fill constructor slots.
 */
@file:JvmName("BracketPredictionResponseKt")

package com.app.dravano.fantasy.data.model

import com.app.dravano.fantasy.domain.model.BracketPrediction

fun Match.toPredictionTeam() = BracketPrediction.PredictionTeam(
    bracketCode,
    maxPoints,
    userAnswer.orEmpty(),
    result.orEmpty(),
    score,
    null,
    true,
    false,
    statement,
    currencyDeepLink
)
