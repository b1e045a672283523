/*
 * Gson model pairing a year string with its competition months; either field stays null when the
 * JSON omits it.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class CompetitionDatesResponse(
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("months")
    val months: List<CompetitionMonth>? = null
)
