/*
 * Gson model for one mission: its identity, text, status flags, progress counts, points, type,
 * redirection and its list of MissionObjectives.
 */
package com.app.dravano.pelviren.data.model.common

import com.app.dravano.v2.enums.MissionType
import com.google.gson.annotations.SerializedName

/**
 * missionIsClaimed and missionIsAchieved are var, so they can change after parsing, and they
 * default to false when built in Kotlin; missionIsAchieved reads the "can_claim" key and total
 * reads "total_points_earned".
 */
data class Missions (
    @SerializedName("id") val missionId: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("is_complete") val missionIsComplete: Boolean?,
    @SerializedName("is_claimed") var missionIsClaimed: Boolean? = false,
    @SerializedName("can_claim") var missionIsAchieved: Boolean? = false,
    @SerializedName("objectives") val missionObjectives: ArrayList<MissionObjectives>? = null,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("percentage") val percentage: Float?,
    @SerializedName("points") val points: Int?,
    @SerializedName("completed") val completed: Int?,
    @SerializedName("target") val target: Int?,
    @SerializedName("total_points_earned") val total: Int?,
    @SerializedName("title") val missionTitle: String?,
    @SerializedName("mission_type") val missionType: MissionType?,
    @SerializedName("mission_redirection") val missionRedirection: MissionRedirection,
)
