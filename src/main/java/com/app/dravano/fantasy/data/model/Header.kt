/*
 * Gson-mapped header with an image and an optional tournament rewards link.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("tournament_rewards_link")
    val tournamentRewardLink: String?,
    val image: String
)
