/*
 * Gson model for where a mission sends the user: titles, description and the JSON "link" value.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * The JSON "link" value is stored as deepLink.
 */
data class MissionRedirection(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("button_title")
    val buttonTitle: String? = null,
    @SerializedName("link")
    val deepLink: String? = null,
    @SerializedName("description")
    val description: String?
)
