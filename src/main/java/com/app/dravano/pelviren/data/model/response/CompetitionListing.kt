/*
 * Holds one ranked user's entry parsed from JSON by Gson, with optional earnings, rewards,
 * winnings and stats, and turns earnings into display text.
 */
package com.app.dravano.pelviren.data.model.response

import app.binding.view.FormatUtils
import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName

data class CompetitionListing(
    @SerializedName("earnings")
    val earnings: Int?,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("tangible_rewards")
    val competitionRewards: CompetitionRewards?,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("winnings")
    val winnings: VipClaimReward?,
    @SerializedName("stats")
    val stats: ReferralStats? = null
) {
    fun getFormattedScore(): String
    {
        // Null earnings become 0, so formatPrice always gets a Long; for example, 1500 becomes
        // 1500L.
        return FormatUtils.formatPrice(earnings?.toLong() ?: 0)
    }
}
