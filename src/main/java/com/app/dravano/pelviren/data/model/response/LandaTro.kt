/*
 * Holds one claimable item parsed from JSON by Gson, with its id, claim flag, status, type string,
 * and start and end times as Long values.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

data class LandaTro(
    @SerializedName("id")
    val id: Int,
    @SerializedName("can_claim")
    val canClaim: Boolean = false,
    @SerializedName("status")
    val status: LandaTroStatus? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("start_time")
    val startTime: Long = 0,
    @SerializedName("end_time")
    val endTime: Long = 0
)
