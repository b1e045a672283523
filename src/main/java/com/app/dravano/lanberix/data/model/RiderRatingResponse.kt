/*
 * All fields are nullable, so Gson reads a reply that lacks any of these keys without failing.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class RiderRatingResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("parcelId")
    val parcelId: String? = null
)
