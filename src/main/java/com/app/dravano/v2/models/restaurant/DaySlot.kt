/*
 * Groups a day label with its list of Slot entries, as Gson maps them.
 */
package com.app.dravano.v2.models.restaurant

import com.google.gson.annotations.SerializedName

data class DaySlot(
    @SerializedName("day") val day: String = "",
    @SerializedName("slots") val slots: List<Slot> = listOf()
)
