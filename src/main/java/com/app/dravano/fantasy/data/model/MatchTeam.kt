/*
 * One team in a match, with its id and how many users predicted it.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class MatchTeam(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "total_users_predictions")
    val totalUsersPredicted: Int,
)
