/*
 * Holds the title and description text that Gson reads from a reward-claim reply.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class ClaimRewardResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
