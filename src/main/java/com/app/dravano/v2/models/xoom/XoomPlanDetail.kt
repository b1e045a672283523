/*
 * Describes the active plan and its start and end times in seconds, and derives whole-day counts
 * from them that truncate, so 86399 seconds counts as 0 days.
 */
package com.app.dravano.v2.models.xoom

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import kotlin.math.abs
import dates.ServerTimeUtils

data class XoomPlanDetail(
    @SerializedName("active_plan")
    val activePlan: String = "",
    @SerializedName("can_cancel")
    val canCancel: Boolean = true,
    @SerializedName("stats")
    val stats: List<String> = listOf(),
    @SerializedName("end")
    val endTime: Long = 0,
    @SerializedName("start")
    val startTime: Long = 0
) {
    // Times are in seconds; 86400 seconds make one day
    val totalDays
        get() = ((abs(endTime - startTime)) / 86400).toInt()

    val daysUsed: Int
        get() {
            // This is recomputed on every read from the current time, so the result changes as
            // days pass.
            val currentTime = ServerTimeUtils.getTimeInSeconds(Calendar.getInstance())
            return (abs(currentTime - startTime) / 86400).toInt()
        }

    /**
     * This can go negative once the current time passes the end time; for example, 30 total days
     * minus 32 used gives -2.
     */
    val daysRemaining get() = totalDays - daysUsed
}
