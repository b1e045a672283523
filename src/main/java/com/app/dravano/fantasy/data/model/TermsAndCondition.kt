/*
 * Holds one terms entry, with a title, a description and a deeplink, all required Strings.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class TermsAndCondition(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("deeplink") val deeplink: String
)
