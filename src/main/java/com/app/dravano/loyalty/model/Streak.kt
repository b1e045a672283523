package com.app.dravano.loyalty.model

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName

/**
 * One claimable referral earning (a friend's streak or order) of ReferralOrderStreakResponse's
 * winners list: the claim request sends [id]; [level] 1 to 3 tints the order row.
 */
data class Streak(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("friends_name")
    val friendsName: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("loyalty_reward")
    val loyaltyReward: ArrayList<VipClaimReward>? = null,
    @SerializedName("level")
    val level: Int? = null
)
