/*
 * Gson-mapped statistics: an overall earning held as a VipClaimReward, a count of games played,
 * and a GamesList collection, all nullable.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GamesStats(
    @SerializedName("overall_earning")
    val overallEarning: VipClaimReward? = null,
    @SerializedName("overall_games_played")
    val overallGamesPlayed: Int? = null,
    @SerializedName("games")
    val games: ArrayList<GamesList>? = null
) {

}
