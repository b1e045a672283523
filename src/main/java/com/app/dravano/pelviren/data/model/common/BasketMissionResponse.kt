/*
 * Gson-mapped response with a nullable missions list and optional status info, so readers must
 * handle null missions.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class BasketMissionResponse(
    @SerializedName("missions") val missions: ArrayList<Missions>?,
    @SerializedName("status_info") val statusInfo: StatusInfo? = null
)
