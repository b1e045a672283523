/*
 * Gson maps a match prediction payload's "free" and "premium" objects into two optional match
 * details.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class MatchPredictionResponse(
    @SerializedName(value = "free")
    val openPlayMatch: MatchDetails? = null,
    @SerializedName(value = "premium")
    val powerPlayMatch: MatchDetails? = null,
)
