package com.app.dravano.v2.models.ramadan.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the Ramadan calendar PDF request: the city and the fiqa key (Fiqa.key) of the timings.
 */
data class CalendarPdfRequest(
    @SerializedName("city_id")
    val cityId: Int,
    @SerializedName("fiqa")
    val fiqa: String
)
