/*
 * Holds the time slot payload for gifts. Every field is nullable and defaults to null, so any
 * missing key simply reads as null.
 */
package com.app.dravano.gift.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GiftTimeSlots (
    @SerializedName("start_date")
    val startDate: Int? = null,

    @SerializedName("delivery_message")
    val deliveryMessage: String? = null,

    @SerializedName("time_slots")
    val timeSlots: ArrayList<TimeSlots>? = null
)
