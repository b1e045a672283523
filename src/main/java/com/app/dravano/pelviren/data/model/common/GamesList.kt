/*
 * Gson model of a game's play summary with id, name, play count, earnings, thumbnail and ranks,
 * all nullable.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * Keys are renamed, play_count to totalGamesPlayed and earnings to totalEarnings, and only gameId
 * is a var.
 */
data class GamesList(
    @SerializedName("id")
    var gameId: Int? = null,
    @SerializedName("name")
    val gameName: String? = null,
    @SerializedName("play_count")
    val totalGamesPlayed: Int? = null,
    @SerializedName("earnings")
    val totalEarnings: VipClaimReward? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("ranks")
    val ranks: ArrayList<Ranks>? = null
)
