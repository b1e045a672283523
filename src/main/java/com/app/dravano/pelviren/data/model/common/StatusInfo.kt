/*
 * Maps a status entry: a completion flag, a required description, message and title, and an
 * optional heading and icon.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class StatusInfo(
    @SerializedName("is_complete")
    val isComplete: Boolean? = false,

    @SerializedName("description")
    val description: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("heading")
    val heading: String? = null,

    @SerializedName("icon")
    val icon: String? = null
)
