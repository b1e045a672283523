/*
 * Serializable delivery text read from JSON, plus a date that may be null.
 */
package com.app.dravano.v2.models.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BasketDeliveryInfo(
    @SerializedName("text") val text : String,
    @SerializedName("date") val date : String?
): Serializable
