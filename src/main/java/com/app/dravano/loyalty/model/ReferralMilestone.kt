/*
 * A referral milestone whose completion comes from the server flag, while its claimed state is
 * derived from its objectives.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

data class ReferralMilestone(
    val id: Int,
    @SerializedName("is_complete")
    val isComplete: Boolean,
    val objectives: List<ReferralObjective>,
    val progress: Float,
    val title: String,
    val icon: String
) {
    fun isMilestoneCompleted(): Boolean {
        return isComplete
    }

    /**
     * True only when every objective is Claimed; an empty list also counts as claimed, since 0
     * equals 0.
     */
    fun isMilestoneClaimed(): Boolean {
        return (objectives.filter {
            it.status == ObjectiveState.Claimed.status
        }.size == objectives.size)
    }
}
