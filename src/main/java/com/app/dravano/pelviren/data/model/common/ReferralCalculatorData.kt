/*
 * Parses referral calculator input lists of friend counts, order amounts and tiered factors.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ReferralCalculatorData(
    @SerializedName("friend_count")
    val friendCount: ArrayList<Int>,
    @SerializedName("order_gmv")
    val orderAmount: ArrayList<Int>,
    val factors: ArrayList<Factor>
) {

    data class Factor(
        @SerializedName("tier")
        val tier: Int,
        @SerializedName("value")
        val value: Int
    ) {
        val getPercentage: Double
            get() {
                // Dividing by 100.0 keeps the result fractional: a value of 15 gives 0.15, where
                // integer division would give 0.
                return value.let { it / 100.0 }
            }

    }

}
