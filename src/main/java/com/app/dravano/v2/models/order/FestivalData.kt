/*
 * Festival details attached to an order: the JSON "day" object maps to festivalInformation,
 * alongside optional delivery and payment message texts, all Serializable.
 */
package com.app.dravano.v2.models.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FestivalData(
    @SerializedName("day")
    val festivalInformation: FestivalInformation? = null,
    @SerializedName("delivery_text")
    val deliveryText: String? = null,
    @SerializedName("payment_message")
    val paymentMessage: String? = null
) : Serializable
