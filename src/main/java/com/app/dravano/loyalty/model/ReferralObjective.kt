/*
 * One referral objective with its rewards; its integer status is checked against ObjectiveState
 * codes.
 */
package com.app.dravano.loyalty.model

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName

data class ReferralObjective(
    val icon: String,
    val id: Int,
    val status: Int,
    @SerializedName("status_text") val statusText: String,
    val winnings: List<VipClaimReward>
) {
    /**
     * Counts as completed only once claimed, the same test ReferralMilestone applies to each
     * objective.
     */
    fun isCompleted(): Boolean {
        return status == ObjectiveState.Claimed.status
    }
}
