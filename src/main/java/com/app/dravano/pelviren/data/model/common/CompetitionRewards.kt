/*
 * Prize given for a leaderboard place, with name and image URL, plus optional winnings in the same
 * VipClaimReward shape as earnings.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class CompetitionRewards(
    @SerializedName("prize_name")
    val prizeName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("winnings")
    val winnings: VipClaimReward?
)
