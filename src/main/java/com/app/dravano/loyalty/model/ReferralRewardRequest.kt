/*
 * Request body that Gson writes as a single "reward_id" number.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

data class ReferralRewardRequest(
    @SerializedName(value = "reward_id")
    val rewardId: Int,
)
