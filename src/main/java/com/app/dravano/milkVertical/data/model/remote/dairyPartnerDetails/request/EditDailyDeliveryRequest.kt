/*
 * Gson request body for editing a daily delivery's quantity, time slot and status.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.request

import com.google.gson.annotations.SerializedName

/**
 * As a plain class, requests compare by identity.
 */
class EditDailyDeliveryRequest(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("time_slot")
    val timeSlot:Int,
    @SerializedName("status")
    val deliverStatus:String,

)
