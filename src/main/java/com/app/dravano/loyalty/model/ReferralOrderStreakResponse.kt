/*
 * Holds one page of referral streak results. Gson maps the JSON keys onto differently named
 * properties, such as "count" onto pageCount and "winners_list" onto streaks.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep values such as pageSize 10 or
 * orderCount 0.
 */
data class ReferralOrderStreakResponse(
    @SerializedName(value = "count")
    val pageCount: Int = 1,
    @SerializedName(value = "next")
    val nextPage: Int? = null,
    @SerializedName(value = "limit")
    val limit: Int? = null,
    @SerializedName(value = "page_size")
    val pageSize: Int? = 10,
    @SerializedName(value = "streak_referral_count")
    val streakCount: Int = 0,
    @SerializedName(value = "order_referral_count")
    val orderCount: Int = 0,
    @SerializedName(value = "winners_list")
    val streaks: List<Streak>? = null,
)
