package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * The referral winnings sheet: a title and the ranked winning points shown in order.
 */
data class ReferralWinningInfo(
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "points_list")
    val pointsList: ArrayList<String>? = null,
)
