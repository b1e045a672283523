/*
 * A festival's detail as parsed by Gson, holding its categories, partner id and base price.
 * showDonation is a var so it can be changed after parsing.
 */
package com.app.dravano.festival.model.response

import com.google.gson.annotations.SerializedName

data class FestivalDetailResponse(
    @SerializedName("attribute")
    val attribute: String,
    @SerializedName("banner")
    val banner: String? = null,
    @SerializedName("categories")
    val categories: ArrayList<FestivalCategory>,
    @SerializedName("description")
    val description: String,
    @SerializedName("partner_id")
    val partnerId: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("title")
    val title: String,
    @SerializedName("show_donation")
    var showDonation: Boolean = false,
)
