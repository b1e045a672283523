/*
 * Gson-mapped boost source card with a title, image, deep link and button title, all declared as
 * non-null strings.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class BoostSource(
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("deep_link") val deepLink: String,
    @SerializedName("button_title") val buttonTitle: String,
)
