/*
 * Holds the free and premium reward link strings, either of which may be null.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class TournamentRewardsLink(
    @SerializedName("free")
    val free: String?=null,
    @SerializedName("premium")
    val premium : String ?= null
)
