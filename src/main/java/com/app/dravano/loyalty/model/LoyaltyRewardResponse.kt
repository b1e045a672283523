/*
 * Gson model of a loyalty reward, with optional images, reward text, description and winnings,
 * plus a required countdown value and the goodie bag type.
 */
package com.app.dravano.loyalty.model

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName

data class LoyaltyRewardResponse(
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("reward")
    val reward: String? = null,
    @SerializedName("countdown")
    val countDownTime: Long,
    @SerializedName("type")
    val type: GoodieBagType? = null,
    @SerializedName("reward_desription")
    val rewardDescription: String? = null,
    @SerializedName("winnings")
    val winnings: List<VipClaimReward>? = null,

    )
