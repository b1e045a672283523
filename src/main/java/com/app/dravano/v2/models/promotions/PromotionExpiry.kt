/*
 * Gson model of a promotion's expiry, holding a title and a time-left number, both nullable.
 */
package com.app.dravano.v2.models.promotions

import com.google.gson.annotations.SerializedName

data class PromotionExpiry(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("time_left")
    val timeLeft: Long? = null
)
