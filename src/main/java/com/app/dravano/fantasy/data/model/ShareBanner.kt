/*
 * Carries share banner text, an image and a link, which Gson decodes from JSON.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

/**
 * deeplink is read from the referrel_link key, not from a key named deeplink.
 */
data class ShareBanner(
    @SerializedName("title") val title: String,
    @SerializedName("button_text") val buttonText: String,
    @SerializedName("image") val image: String,
    @SerializedName("referrel_link") val deeplink: String
)
