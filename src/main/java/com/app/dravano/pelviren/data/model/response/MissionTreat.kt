/*
 * Wraps one page of mission groups, with count, offset and limit for paging.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A missing listing key leaves missionsList null rather than empty.
 */
data class MissionTreat(
    @SerializedName("listing") val missionsList : List<MissionTreatList>?=null,
    @SerializedName("count") val count:Int,
    @SerializedName("offset") val offset :Int,
    @SerializedName("limit") val limit :Int
)
