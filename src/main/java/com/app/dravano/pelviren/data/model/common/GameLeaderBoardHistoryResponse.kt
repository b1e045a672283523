/*
 * Gson-mapped pairing of a date string with its history items, both null when absent.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class GameLeaderBoardHistoryResponse(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("history")
    val history: List<GameLeaderBoardHistoryItem>? = null
)
