/*
 * A titled list of Slot entries read by Gson, marked Java Serializable so it can be passed between
 * components.
 */
package com.app.dravano.festival.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FestivalTimeSlots(
    @SerializedName("slots")
    val slots: List<Slot>,
    @SerializedName("title")
    val title: String,
) : Serializable
