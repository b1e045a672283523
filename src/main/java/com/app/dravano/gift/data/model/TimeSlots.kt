/*
 * Time slot read by Gson: a from/to time window with an active flag, plus an optional id, delivery
 * charges and selected date.
 */
package com.app.dravano.gift.data.model

import com.google.gson.annotations.SerializedName

data class TimeSlots(
    @SerializedName("id")
    val id:Int?=null,
    @SerializedName("delivery_charges")
    val deliveryCharges:Int?=null,
    @SerializedName("from_time")
    val fromTime:String,
    @SerializedName("to_time")
    val toTime:String,
    @SerializedName("is_active")
    val active:Boolean,
    @SerializedName("selected_date")
    val selectedDate:String?=null

)
