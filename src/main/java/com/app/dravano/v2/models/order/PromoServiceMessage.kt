/*
 * Gson model for a promo message read from the JSON keys min, type, percentage and text, and
 * Serializable for Bundles.
 */
package com.app.dravano.v2.models.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromoServiceMessage(
    @SerializedName("min") val minOrderAmount: Int? = 0,
    @SerializedName("type") val msgType: String? = null,
    @SerializedName("percentage") val percentage: Int? = 0,
    @SerializedName("text") val promoMsg: String? = null
): Serializable
