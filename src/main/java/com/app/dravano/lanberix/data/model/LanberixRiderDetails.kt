/*
 * Gson model that pairs a flag saying whether the rider can be rated with a nullable list of the
 * rider's rating history entries.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class LanberixRiderDetails(
    @SerializedName("isRateable")
    val isRateable: Boolean = false,

    @SerializedName("riderRatingHistory")
    val ratingDetails: List<RiderRatingDetails>? = null
)
