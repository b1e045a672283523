/*
 * Holds the plans response together with its shared benefits and stats, and exposes the first two
 * benefits individually.
 */
package com.app.dravano.v2.models.xoom

import com.google.gson.annotations.SerializedName

data class XoomPlansList(
    @SerializedName("benefit")
    val benefit: List<String> = listOf(),
    @SerializedName("stats")
    val stats: List<String> = listOf(),
    @SerializedName("plans")
    val plans: List<XoomPlan> = listOf(),
    @SerializedName("best_value")
    val bestValue: Int? = null,
    @SerializedName("partner_id")
    val partnerId: Long? = null
) {
    /**
     * getOrNull returns null rather than throwing when the list has fewer entries.
     */
    val benefitOne get() = benefit.getOrNull(0)
    val benefitTwo get() = benefit.getOrNull(1)
}
