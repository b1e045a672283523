/*
 * One referral winning entry with optional id, title, description, image and nested
 * ReferralWinningInfo.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON "desc" key, not "description", fills pointsList, which becomes an empty list when the
 * key is absent.
 */
data class ReferralWinningData(

    @SerializedName(value = "id")
    val id: Int? = null,
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "description")
    val description: String? = null,
    @SerializedName(value = "image")
    val image: String? = null,
    @SerializedName(value = "desc")
    val pointsList: ArrayList<String> = arrayListOf(),
    @SerializedName(value = "referral_winning_info")
    val referralWinningInfo: ReferralWinningInfo? = null,
)
