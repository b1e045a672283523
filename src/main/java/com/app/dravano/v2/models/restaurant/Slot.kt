/*
 * Time window whose bounds stay as raw JSON strings, empty when absent.
 */
package com.app.dravano.v2.models.restaurant

import com.google.gson.annotations.SerializedName

data class Slot(
    @SerializedName("from_time")
    val fromTime: String = "",
    @SerializedName("to_time")
    val toTime: String = ""
)
