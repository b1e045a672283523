/*
 * Maps a Gson payload of VIP levels: a required list of AllVipReward plus an optional title and
 * description.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class VipLevelsData(
    @SerializedName("all_vip_rewards")
    val allVipRewards: ArrayList<AllVipReward>,
    @SerializedName("description")
    val description: String?,
    @SerializedName("title")
    val title: String?
)
