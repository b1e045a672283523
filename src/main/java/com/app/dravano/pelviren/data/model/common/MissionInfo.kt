/*
 * Groups the monthly, weekly, daily and ramadan Mission entries from JSON; any of these periods is
 * null when it is absent.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class MissionInfo(
    @SerializedName("monthly")
    val monthly: Mission? = null,
    @SerializedName("weekly")
    val weekly: Mission? = null,
    @SerializedName("daily")
    val daily: Mission? = null,
    @SerializedName("ramadan")
    val ramadan: Mission? = null,
)
