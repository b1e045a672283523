/*
 * Pairs an optional code with a required multiplier, both read from JSON by Gson.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class MatchBoosters(
    @SerializedName("code") val code: String? = null,
    @SerializedName("multiplier") val multiplier: Float
)
