/*
 * Serializable festival day entry from JSON: a title plus one Slot read from the "time_slots" key,
 * both nullable.
 */
package com.app.dravano.v2.models.order

import com.app.dravano.festival.model.response.Slot
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FestivalInformation(
    @SerializedName("title") val title: String? = null,
    @SerializedName("time_slots") val timeSlots: Slot? = null
) : Serializable
