/*
 * Holds one parcelable delivery time window and formats its bounds for display.
 */
package com.app.dravano.milkVertical.data.model.remote.common

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeSlot(
    @SerializedName("id")
    val id: Int,

    @SerializedName("from_time")
    val from_time: String,

    @SerializedName("to_time")
    val to_time: String,

    @SerializedName("enable")
    val enabled: Boolean = true
) : Parcelable {

    /**
     * Both getters join the strings as given, without parsing them: from_time 6:00 and to_time
     * 8:00 give "6:00 - 8:00" here and "6:00 to 8:00" below.
     */
    val timeDescription get() = "$from_time - $to_time"
    val timeDescriptionV2 get() = "$from_time to $to_time"
}
