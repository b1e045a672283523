/*
 * Gson-serialized request body naming an area and a partner category, with optional coordinates.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.request

import com.google.gson.annotations.SerializedName

/**
 * Both coordinates default to null when no location is passed.
 */
data class DairyPartnerDetailsRequest(
    @SerializedName("area_id")
    val areaId: Long,
    @SerializedName("partner_category")
    val partnerCategory: String,
    @SerializedName("latitude")
    val lat: Double?=null,
    @SerializedName("longitude")
    val lan: Double?=null
)
