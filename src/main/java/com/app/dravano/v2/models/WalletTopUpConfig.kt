/*
 * Holds wallet top-up settings that Gson maps from snake_case JSON keys: the minimum and maximum
 * top-up limits, the top-up frequency, paw point multiplier, fixed paw points and paw point limit,
 * and info text.
 */
package com.app.dravano.v2.models

import com.google.gson.annotations.SerializedName

/**
 * No field has a default value or is nullable, so every value comes from its annotated key.
 */
data class WalletTopUpConfig(

    @SerializedName("maximum_topup_limit")
        val maximumTopUpLimit: Int,

    @SerializedName("minimum_topup_limit")
        val minimumTopUpLimit: Int,

    @SerializedName("paw_points_multiplier")
        val pawPointsMultiplier: Int,

    @SerializedName("topup_frequency")
        val topUpFrequency: Int,

    @SerializedName("wallet_info_text")
        val walletInfoText: String,

    @SerializedName("paw_points_fixed")
        val fixedPawPoints: Int,

    @SerializedName("paw_points_topup_limit")
        val pawPointsLimit: Int,
)
