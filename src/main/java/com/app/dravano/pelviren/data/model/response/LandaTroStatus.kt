/*
 * Gson matches each JSON status string to a constant, and value holds the text shown for that
 * status.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

enum class LandaTroStatus(val value: String? = null) {
    @SerializedName("Preparing")
    PREPARING("Preparing"),
    /**
     * The shown text breaks over three lines, unlike its JSON key.
     */
    @SerializedName("Ready To Claim")
    READY_TO_CLAIM("Ready\nto\nclaim"),
    @SerializedName("Claimed")
    CLAIMED("Claimed"),
    @SerializedName("Missed")
    MISSED("Missed")

}
