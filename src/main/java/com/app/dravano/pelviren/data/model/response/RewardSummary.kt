/*
 * Holds display strings: an image URL, an action button title with its deeplink, and the prize and
 * target descriptions.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

data class RewardSummary(
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("action_button_title") val actionButtonTitle: String,
    @SerializedName("action_deeplink") val actionDeepLink: String,
    @SerializedName("prize_desc") val prizeDesc: String,
    @SerializedName("target_desc") val targetDesc: String
)
