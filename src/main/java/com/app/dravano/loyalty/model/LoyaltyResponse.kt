/*
 * Gson model of a loyalty response, with description, reward and title texts, a verification flag
 * and an optional VipClaimReward list that is null when absent.
 */
package com.app.dravano.loyalty.model

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName

data class LoyaltyResponse(
    @SerializedName("desc")
    val description: String,
    @SerializedName("reward")
    val reward: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("verification_required")
    val verificationRequired: Boolean,
    @SerializedName("winnings")
    val winnings: List<VipClaimReward>? = null,
)
