/*
 * Gson-mapped extra charge with a required name, an amount defaulting to 0, and optional
 * description.
 */
package com.app.dravano.data.entities

import com.google.gson.annotations.SerializedName

data class SurplusCharges(
    @SerializedName("name") val chargeName: String,
    @SerializedName("amount") val chargeAmount: Float = 0f,
    @SerializedName("description") val chargeDescription: String? = null
)
