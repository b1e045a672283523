/*
 * Gson-mapped boost mission prompt with a button title, description text and a deep link, all
 * non-null strings.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class BoostMissionInfo(
    @SerializedName("button_title") val buttonTitle: String,
    @SerializedName("description") val description: String,
    @SerializedName("deep_link") val deepLink: String,
)
