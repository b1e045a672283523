/*
 * Request body that Gson serializes to apply a boost code to an id, with type defaulting to
 * "match".
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class ApplyBoostRequest(
    @SerializedName("id") val id: String,
    @SerializedName("boost_code") val boostCode: String,
    @SerializedName("type") val type: String = "match"
)
