/*
 * Names a parcel to return; Gson skips nulls by default, so an unset reason or comments is left
 * out.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class ReturnParcelRequest(
    @SerializedName("parcelId")
    val parcelId: String,
    @SerializedName("reason")
    val returnReason: String? = null,
    @SerializedName("comments")
    val comments: String? = null
)
