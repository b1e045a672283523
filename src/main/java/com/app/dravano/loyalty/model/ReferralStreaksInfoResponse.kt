/*
 * Gson reads the referral streak details into a banner, a title, an order breakdown list and two
 * text sections.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * The "section1" key fills description and "section2" fills streaksInfo.
 */
data class ReferralStreaksInfoResponse(
    @SerializedName("banner")
    val banner: String,
    @SerializedName("order_breakdown")
    val orderBreakdown: List<OrderBreakdown>,
    @SerializedName("section1")
    val description: String,
    @SerializedName("section2")
    val streaksInfo: String,
    @SerializedName("title")
    val title: String,
)
