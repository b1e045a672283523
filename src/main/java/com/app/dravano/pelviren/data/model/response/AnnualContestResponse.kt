/*
 * Holds one contest payload read by Gson, where each SerializedName maps a snake_case JSON key
 * such as cut_off_time to its property.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The logged user's own entry uses CompetitionListing, the same type as each item in listing.
 */
data class AnnualContestResponse(
    @SerializedName("cut_off_time")
    val cutOffTime: Long?,

    @SerializedName("tooltip_time")
    val toolTipTime: Int,

    @SerializedName("reward_summary")
    val rewardSummary: RewardSummary,

    @SerializedName("listing")
    val listing: List<CompetitionListing>?,

    @SerializedName("login_user")
    val loggedUser: CompetitionListing?,

    @SerializedName("ranks_rewards")
    val rankRewards: List<CompetitionRewards>?,

    @SerializedName("has_previous_competition")
    val hasPreviousCompetition: Boolean? = null,
)
