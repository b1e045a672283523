/*
 * Holds one prescription record whose id, name, image, created_at and instructions are mapped from
 * JSON by Gson, alongside unannotated flags for upload progress and state, selection and basket
 * attachment.
 */
package com.app.dravano.v2.models

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import app.utils.date.setTimestamp

data class Prescription(
    @SerializedName("id")
    var id: Long = 0L,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("image")
    var photoPath: String = "",

    @SerializedName("created_at")
    var createdTime: Double = 0.0,

    @SerializedName("instructions")
    var instructions: String = "",

    var uploadProgress: Int = 0,
    var isUploading: Boolean = false,
    var isUploaded: Boolean = false,

    var isSelected: Boolean = false,
    var isAttachedToBasket: Boolean = false,
) {

    /**
     * Builds a new Calendar on every read, so changes to createdTime show up the next time this is
     * read.
     */
    val createdTimeCalendar: Calendar
        get() = Calendar.getInstance().also {
            // The default 0.0 is treated as unset: the calendar is left at the current time.
            if (createdTime != 0.0) {
                // Drops any fractional part of createdTime before setting it.
                it.setTimestamp(createdTime.toLong())
            }
        }
}
