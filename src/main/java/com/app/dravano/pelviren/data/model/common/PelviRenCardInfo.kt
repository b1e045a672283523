/*
 * Gson-mapped card content: title, description, image, background image, deep link and a time
 * string with its timer background color from timer_bg_color; every field is nullable and defaults
 * to null.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class PelviRenCardInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("bg_img") val backgroundImage: String? = null,
    @SerializedName("deep_link") val deepLink: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("timer_bg_color") val timerBgHexa: String? = null
)
