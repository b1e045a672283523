/*
 * Gson model for one leaderboard row, with a display string derived from bestScore.
 */
package com.app.dravano.pelviren.data.model.response

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName
import app.binding.view.FormatUtils

data class LeaderBoardListingData(
    @SerializedName("player_id")    val playerId:Int?,
    @SerializedName("player_name")  val playerName:String?,
    @SerializedName("best_score")   val bestScore:Int?,
    val rewards:VipClaimReward?,
    val rank:Int?
){
    /**
     * Computed on each read. A missing bestScore is formatted as 0L, with maxValue 99999 passed to
     * FormatUtils.formatPoints.
     */
    val formattedScore:String
        get() = FormatUtils.formatPoints(bestScore?.toLong() ?: 0L, maxValue = 99999)
}
