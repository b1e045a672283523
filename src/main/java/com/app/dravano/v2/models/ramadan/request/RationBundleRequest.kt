package com.app.dravano.v2.models.ramadan.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the ration bundles request: the Ramadan partner, the category slug, the chosen
 * charity's slug (null when none is chosen) and the delivery area.
 */
data class RationBundleRequest(
    @SerializedName("partner_id")
    val partnerId: Int,
    @SerializedName("category")
    val category: String,
    @SerializedName("charity")
    val charity: String?,
    @SerializedName("area_id")
    val areaId: Int
)
