/*
 * Gson-mapped reward tier: a level number, its title and the list parsed from daily_winnings.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class AllVipReward(
    @SerializedName("daily_winnings") val dailyWinnings: ArrayList<VipClaimReward>,
    @SerializedName("level") val level: Int,
    @SerializedName("title") val title: String,
)
