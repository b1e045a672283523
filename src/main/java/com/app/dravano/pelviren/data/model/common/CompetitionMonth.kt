/*
 * Names one competition month, with its start and end bounds kept as raw strings; every field
 * defaults to null.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class CompetitionMonth(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("start_at")
    val startAt: String? = null,
    @SerializedName("end_at")
    val endAt: String? = null
)
