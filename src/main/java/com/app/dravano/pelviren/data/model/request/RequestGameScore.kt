/*
 * Gson request body that sends an integer point total as "awarded_points".
 */
package com.app.dravano.pelviren.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestGameScore(
    @SerializedName("awarded_points")
    val awardedPoints: Int
)
