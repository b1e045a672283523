/*
 * Groups five image strings read by Gson from the JSON keys named in the annotations, all declared
 * non-null and without defaults.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class LandaTroInfo(
    @SerializedName("open_img")
    val openImg: String,

    @SerializedName("close_img")
    val closeImg: String,

    @SerializedName("missed_img")
    val missedImg: String,

    @SerializedName("podium_img")
    val podiumImg: String,

    @SerializedName("dialog_img")
    val dialogImg: String
)
