/*
 * Wraps the JSON "history" array of past competition listings; the list itself may be null.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class CompetitionHistoryResponse(
    @SerializedName("history")
    val historyListing: List<CompetitionListing>?
)
