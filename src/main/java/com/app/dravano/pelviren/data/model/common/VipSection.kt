/*
 * Maps one VIP section from JSON through Gson: the claim type, current level, diamonds earned
 * against diamonds required, and a nested VipReward with its claim status.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class VipSection(
    @SerializedName("claim_type")
    val claimType: CollectableType? = null,
    @SerializedName("level")
    val level: Int? = 0,
    @SerializedName("level_diamonds_earned")
    val levelDiamondsEarned: Int? = 0,
    @SerializedName("level_diamonds_required")
    val levelDiamondsRequired: Int? = 0,
    @SerializedName("vip_reward")
    val vipReward: VipReward? = null
) {
    /**
     * Every field here is nullable with a default of false or 0, so a caller still has to handle
     * null.
     */
    data class VipReward(
        @SerializedName("can_claim")
        val canClaim: Boolean? = false,
        @SerializedName("daily_reward")
        val dailyReward: Int? = 0,
        @SerializedName("next_claim")
        val nextClaim: Long? = 0
    )
}
