package com.app.dravano.v2.models.ramadan.response

import com.google.gson.annotations.SerializedName

/**
 * The Ramadan calendar of a city as a PDF: file is its URL.
 */
data class CalendarPdfResponse(
    @SerializedName("file")
    val file: String? = null
)
