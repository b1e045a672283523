/*
 * Gson-mapped leaderboard response that holds the cut-off time, the reward links and per-rank
 * rewards, the ranked listing, the logged-in user's own entry and an optional share banner.
 */
package com.app.dravano.fantasy.data.model

import com.app.dravano.pelviren.data.model.response.CompetitionListing
import com.app.dravano.pelviren.data.model.response.CompetitionRewards
import com.google.gson.annotations.SerializedName

/**
 * listing, loginUser, tournamentRewardsLink and inviteInfo are nullable, so code that reads them
 * must handle their absence.
 */
data class FantasyLeaderBoardData(
    @SerializedName("cut_off_time")
    val cutOffTime: Long,
    @SerializedName("tournament_rewards")
    val tournamentRewardsLink: TournamentRewardsLink? = null,
    @SerializedName("match_rewards")
    val matchRewardsLink: String,
    @SerializedName("ranks_rewards")
    val rankRewards : List<CompetitionRewards>,
    @SerializedName("listing")
    val listing: List<CompetitionListing>?,
    @SerializedName("login_user")
    val loginUser: CompetitionListing?,
    @SerializedName("share_banner")
    val inviteInfo: ShareBanner? = null
)
