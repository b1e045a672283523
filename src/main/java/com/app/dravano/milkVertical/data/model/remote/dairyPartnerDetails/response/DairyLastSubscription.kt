/*
 * Holds the last dairy subscription from a server response, keeping dates, delivery days and time
 * slots as raw strings that callers must parse themselves.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DairyLastSubscription(
    @SerializedName("started_at")
    val startedAt: String,
    @SerializedName("ending_at")
    val endingAt: String,
    @SerializedName("frequency")
    val frequency: Short,
    @SerializedName("delivery_time")
    val deliveryTime: String,
    @SerializedName("dairy_time_slots")
    val dairyTimeSlot: String,
    @SerializedName("delivery_days")
    val deliveryDays: String,
    @SerializedName("auto_renew")
    val autoRenew: Boolean,
    @SerializedName("payment_type")
    val paymentType: Int,
    @SerializedName("order_plan_key")
    val planKey: String,
    @SerializedName("is_payment_due")
    var isPaymentDue: Boolean,
    @SerializedName("payment_info")
    val paymentInfo: CalviTixInfo?
):Parcelable
