/*
 * Holds one mission objective's id and completion flag, read by Gson.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class MissionObjectives (
    @SerializedName("is_complete") val objectiveIsComplete: Boolean?,
    @SerializedName("id") val objectiveId: String?
)
