/*
 * Gson model of subscription payment options and total delivery days; every field has a default,
 * so absent keys keep an empty list or zero.
 */
package com.app.dravano.milkVertical.data.model.remote.payment

import com.app.dravano.milkVertical.data.model.remote.SubscriptionPaymentOption
import com.google.gson.annotations.SerializedName

data class CalviTixOptionsResponse(
    @SerializedName("payment_options")
    val paymentOptions: List<SubscriptionPaymentOption> = listOf(),
    @SerializedName("total_delivery_days")
    val totalDeliveryDays: Int = 0
)
