/*
 * Gson model for one leaderboard history row: player id and name, best score, rank and rewards.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle rows where rank, score or rewards are missing.
 */
data class GameLeaderBoardHistoryItem(
    @SerializedName("player_id")
    val playerId: Long? = null,

    @SerializedName("player_name")
    val playerName: String? = null,

    @SerializedName("best_score")
    val bestScore: Int? = null,

    @SerializedName("rewards")
    val rewards: VipClaimReward? = null,

    @SerializedName("rank")
    val rank: Int? = null,
)
