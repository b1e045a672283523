/*
 * Top-level Ramadan payload: categories, per-fiqa fast timings, a partner and two status fields.
 * Defaults apply when built in Kotlin without arguments, and isRamadan and ramadanStatus are
 * mutable.
 */
package com.app.dravano.v2.models.ramadan.response

import com.google.gson.annotations.SerializedName

data class RamadanCategoriesResponse(
    @SerializedName("categories") val categories: List<RamadanCategory>? = null,
    @SerializedName("fast_timing") val fiqaTimings: FiqaTimings? = null,
    @SerializedName("partner") val partner: RamadanPartner? = null,
    @SerializedName("ramadan_started") var isRamadan: Boolean = false,
    @SerializedName("ramadan_status") var ramadanStatus: Int? = 1
)
