/*
 * Request body for creating a dairy subscription, which Gson sends under snake_case keys. Only
 * frequencyId, quantity and url have no defaults.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyCreateSubscription

import com.google.gson.annotations.SerializedName

data class CreateSubscriptionRequest(
    @SerializedName("auto_renew")
    val autoRenew: Boolean? = false,
    @SerializedName("dairy_time_slots")
    val dairyTimeSlotId: Int? = null,
    @SerializedName("delivery_days")
    val deliveryDays: String? = null,
    @SerializedName("frequency")
    val frequencyId: Int,
    @SerializedName("payment_type")
    val paymentOptionId: Int? = null,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("is_sample")
    val isSample:Boolean = false

)
