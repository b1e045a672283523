/*
 * One ranked leaderboard row parsed by Gson, giving a user's rank, id and name, with optional
 * earnings and prize rewards.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class CompetitionListing(
    @SerializedName("earnings")
    val earnings: VipClaimReward?,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("rewards")
    val competitionRewards: CompetitionRewards?,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_name")
    val userName: String
)
