package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * The referral milestones, in server order, with the referral programme's info text.
 */
data class ReferralsRewardResponse(
    @SerializedName("milestones")
    val milestones: List<ReferralMilestone> = emptyList(),
    @SerializedName("referral_info")
    val referralInfo: ReferralInfo? = null
)
