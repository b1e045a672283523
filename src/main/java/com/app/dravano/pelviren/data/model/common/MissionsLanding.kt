/*
 * Gson-mapped missions landing payload: optional mission info, saved treats, a nullable Ramadan
 * flag and a mission info URL.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class MissionsLanding(
    @SerializedName("mission_info")
    val missionInfo: MissionInfo? = null,
    @SerializedName("saved_treats")
    val savedTreats: SavedTreats,
    @SerializedName("enable_ramadan")
    val isRamadanEnabled: Boolean?,
    @SerializedName("mission_info_url")
    val missionInfoUrl: String,
)
