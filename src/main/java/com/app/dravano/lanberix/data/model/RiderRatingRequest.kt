/*
 * Rates a parcel's rider; rating is required, while comments is dropped by Gson when null.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class RiderRatingRequest(
    @SerializedName("parcelId")
    val parcelId: String,
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("comments")
    val comments: String? = null
)
