/*
 * Gson model pairing an optional event type string with an optional score.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class GameEventResponse(

    @SerializedName("event_type")
    val eventType: String? = null,

    @SerializedName("score")
    val gameScore: Int? = null
)
