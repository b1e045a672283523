/*
 * Carries a referral summary: total count, referred entries, share settings, badge count, winning
 * data and claimed totals in three currencies.
 */
package com.app.dravano.loyalty.model

import com.app.dravano.v2.models.ProductLoyaltyCurrency
import com.google.gson.annotations.SerializedName

/**
 * The three claimed totals are private, so callers read them only through the getters below.
 */
data class ReferralDetailsResponse(
    @SerializedName("total_referral") val totalReferral: Int = 0,
    @SerializedName("referred_list") val referredList: List<ReferralDetailItem>? = emptyList(),
    @SerializedName("share_configs") val shareDetails: ReferralShareDetails,
    @SerializedName("claimed_points") private val claimedPoints: Long = 0,
    @SerializedName("claimed_spots") private val claimedSpots: Long = 0,
    @SerializedName("claimed_gems") private val claimedGems: Long = 0,
    @SerializedName("claimable_order_referrals") val referralBadge: Int = 0,
    @SerializedName("referral_winning_data") val referralWinningData: ReferralWinningData? = null,
) {
    /**
     * Each getter builds a new ProductLoyaltyCurrency on every read, tagging the raw count with
     * its currency type.
     */
    val pawPoints get() = ProductLoyaltyCurrency(claimedPoints, currencyType = "paw_points")
    val spots get() = ProductLoyaltyCurrency(claimedSpots, currencyType = "spots")
    val gems get() = ProductLoyaltyCurrency(claimedGems, currencyType = "gems")
}
