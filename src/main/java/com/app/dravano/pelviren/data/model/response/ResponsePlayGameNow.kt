/*
 * Holds an id, a meta string and an optional list of Reward entries, each with a default value.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponsePlayGameNow(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("meta") val meta: String? = "",
    @SerializedName("reward") val reward: List<Reward>? = null
)
