/*
 * Holds a dairy order's delivery settings, which Gson maps from JSON: frequency, first delivery
 * date, renewal flag, time slot, payment type, message, delivery info and days.
 */
package com.app.dravano.v2.models.order

import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DairyData(
    @SerializedName("frequency")
    val frequency: Int,

    @SerializedName("first_delivery")
    val date: String,

    @SerializedName("auto_renew")
    val autoRenew: Boolean = false,

    @SerializedName("time-slots")
    val timeSlot: TimeSlot?,

    @SerializedName("payment_type")
    val paymentType: Int,

    @SerializedName("Payment_type_message")
    val paymentTypeMsg: String,

    @SerializedName("delivery_info")
    val deliveryInfo: BasketDeliveryInfo?,

    @SerializedName("delivery_days")
    val deliveryDays: String?
) : Serializable
