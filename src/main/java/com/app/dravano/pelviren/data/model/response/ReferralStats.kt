/*
 * Holds referral figures parsed from JSON: order count, order amount and referral count, each as
 * an Int.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

data class ReferralStats(
    @SerializedName("orders_count") val orderCount: Int,
    @SerializedName("orders_amount") val orderAmount: Int,
    @SerializedName("referral_count") val referralCount: Int
)
