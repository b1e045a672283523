/*
 * Holds a match rewards link and a nested pair of tournament reward links; either may be null.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class TournamentRewards(
    @SerializedName("match_rewards_link")
    val matchRewardsLink : String?=null,
    @SerializedName("tournament_rewards_link")
    val tournamentRewardsLink : TournamentRewardsLink ?=null
)
