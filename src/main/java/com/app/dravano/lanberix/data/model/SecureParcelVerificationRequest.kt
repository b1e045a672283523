/*
 * Request body that pairs a parcel id with the secure code to be verified for it.
 */
package com.app.dravano.lanberix.data.model

import com.google.gson.annotations.SerializedName

data class SecureParcelVerificationRequest(
    @SerializedName("parcelId")
    val parcelId: String,
    @SerializedName("secureCode")
    val secureCode: String,
)
