/*
 * Gson-mapped mission with an optional title, an end time stored as a Double, a list of
 * milestones, a progress percentage and a score.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class Mission(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("end_datetime")
    val endDateTime: Double,
    @SerializedName("milestones")
    val milestones: List<MissionsMilestone>,
    @SerializedName("percentage")
    val progressPct: Int,
    @SerializedName("score")
    val score: Int,
)
