/*
 * Gson reads a match's rewards into a match link, a tournament link object and a list of top
 * rewards.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class MatchRewards(
    @SerializedName(value = "match_rewards_link")
    val matchRewardLink: String? = null,
    @SerializedName(value = "tournament_rewards_link")
    val tournamentRewardsLink: TournamentRewardsLink? = null,
    @SerializedName(value = "top_rewards")
    val topRewards: List<MatchTopReward>? = null,
)
