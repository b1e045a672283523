/*
 * Describes a stamp tile parsed from JSON keys such as stamp, color and priority.
 */
package com.app.dravano.v2.models.commonProduct

import com.google.gson.annotations.SerializedName

/**
 * Only priority has no default, so Kotlin callers must always supply it.
 */
data class StampTiles(
    @SerializedName("stamp")
    val stampId: Int? = null,
    @SerializedName("title")
    val stampTitle: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("stamp_image")
    val stampImage: String? = null,
    @SerializedName("enabled")
    val isEnabled : Boolean? = false
)
