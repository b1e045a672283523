/*
 * Models one exchange-center entry as Gson reads it from JSON. @SerializedName binds each
 * snake_case key to a camelCase property, and both the cost ("price") and the "winnings" arrive as
 * lists of VipClaimReward.
 */
package com.app.dravano.pelviren.data.model.response

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName

/**
 * Only title is declared nullable. Gson matches every property by the key string in its
 * annotation, so editing one of those strings silently stops that field from being filled.
 */
data class ExchangeCenterList(
    @SerializedName("can_claim")
    val canClaim: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: List<VipClaimReward>,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("winnings")
    val winnings: List<VipClaimReward>,
    @SerializedName("redeem_limit")
    val redeemLimit: Int,
    @SerializedName("redeem_limit_days")
    val redeemLimitDays: Int,
    @SerializedName("can_claim_msg")
    val canClaimMessage: String,
    @SerializedName("can_claim_title")
    val canClaimTitle: String
)
