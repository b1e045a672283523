/*
 * Reads a title and a message from JSON, taking the message from either "desc" or "description".
 */
package com.app.dravano.v2.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClaimRewardResponse(
    @SerializedName(value = "desc", alternate = ["description"])
    val message: String? = null,
    @SerializedName("title")
    val title: String? = null
)
