/*
 * Describes one redeemable reward as Gson reads it from JSON, with each property bound to its
 * snake_case key by SerializedName.
 */
package com.app.dravano.v2.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RedeemPoints(
    @SerializedName("can_claim") val canClaim: Boolean = false,
    @SerializedName("is_active") val isActive: Boolean = false,
    @SerializedName("can_claim_title") val canClaimTitle: String? = null,
    @SerializedName("can_claim_msg") val canClaimMsg: String? = null,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("id") val id: Int,
    @SerializedName("image") val image: String,
    @SerializedName("money") val money: String,
    @SerializedName("points") val points: Long,
    @SerializedName("points_type") val pointsType: String,
    @SerializedName("priority") val priority: Int,
    @SerializedName("title") val title: String,
    @SerializedName("price") val rewardsList: ArrayList<ProductLoyaltyCurrency>,
    @SerializedName("is_onboarding_product") val isTourProduct: Boolean? = null,
)
