/*
 * Result of a referral reward claim; without SerializedName, JSON keys must match these property
 * names exactly.
 */
package com.app.dravano.loyalty.model

import com.app.dravano.pelviren.data.model.common.VipClaimReward

data class ReferralRewardsClaimResponse(
    val status: Boolean,
    val title: String,
    val message: String,
    val winnings: List<VipClaimReward>,
)
