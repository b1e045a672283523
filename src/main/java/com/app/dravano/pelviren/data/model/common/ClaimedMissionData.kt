/*
 * Gson model of one claimed mission, mapping snake_case keys such as mission_type and claimed_at
 * onto camelCase fields.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * winnings and missionEndingTime have no defaults, so each constructor call must pass them,
 * although null is accepted.
 */
data class ClaimedMissionData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("mission_type") var type: String? = null,
    @SerializedName("claimed_at") var claimedAt: String? = null,
    @SerializedName("winnings") var winnings: ArrayList<VipClaimReward?>?,
    @SerializedName("current_mission_ending") var missionEndingTime: Long?,
)
