/*
 * Maps a JSON object keyed by capitalized weekday names to one nullable list of hour slots per
 * day.
 */
package com.app.dravano.v2.models.partner

import com.google.gson.annotations.SerializedName

/**
 * A day absent from the JSON stays null rather than becoming an empty list.
 */
data class PartnerTimeSlot(
    @SerializedName("Monday")
    val monday: List<PartnerHourSlot>?,
    @SerializedName("Tuesday")
    val tuesday: List<PartnerHourSlot>?,
    @SerializedName("Wednesday")
    val wednesday: List<PartnerHourSlot>?,
    @SerializedName("Thursday")
    val thursday: List<PartnerHourSlot>?,
    @SerializedName("Friday")
    val friday: List<PartnerHourSlot>?,
    @SerializedName("Saturday")
    val saturday: List<PartnerHourSlot>?,
    @SerializedName("Sunday")
    val sunday: List<PartnerHourSlot>?
)
