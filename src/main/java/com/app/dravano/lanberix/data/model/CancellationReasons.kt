/*
 * Pairs a reason text with its code, which Gson reads from the JSON keys "reason" and "code".
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class CancellationReasons(
    @SerializedName("reason")
    val reason: String,
    @SerializedName("code")
    val reasonCode: String
)
