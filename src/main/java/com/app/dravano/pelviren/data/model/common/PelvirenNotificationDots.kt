/*
 * Badge count for one notification type string; a count missing from the JSON reads as zero.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class PelvirenNotificationDots(
    @SerializedName("type")
    val type: String,
    @SerializedName("count")
    val count: Int = 0
)
