/*
 * Describes a referral competition: the ranked listing, the logged-in user's own entry, the
 * rewards for each rank, and cut-off and tooltip timing values.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * cutOffTime, listing and loggedUser may be null, while rankRewards is a non-null list;
 * hasPreviousCompetition defaults to null.
 */
data class ReferralCompetitionResponse(
    @SerializedName("cut_off_time") val cutOffTime : Long?,
    @SerializedName("tooltip_time") val toolTipTime : Int,
    @SerializedName("listing") val listing : List<CompetitionListing>?,
    @SerializedName("login_user") val loggedUser: CompetitionListing?,
    @SerializedName("ranks_rewards") val rankRewards : List<CompetitionRewards>,
    @SerializedName("has_previous_competition") val hasPreviousCompetition:Boolean?=null
)
