/*
 * Gson request body that sends a single integer reward id as "reward_id".
 */
package com.app.dravano.pelviren.data.model.request

import com.google.gson.annotations.SerializedName

data class ClaimGameReward(
    @SerializedName("reward_id")
    val rewardId: Int
)
