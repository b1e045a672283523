/*
 * Describes the partner in the Ramadan payload; code and id are required, while
 * mobileCoverAbsolute, category and name default to null.
 */
package com.app.dravano.v2.models.ramadan.response

import com.google.gson.annotations.SerializedName

data class RamadanPartner(
    @SerializedName("code") val code: String,
    @SerializedName("mobile_cover_absolute") val mobileCoverAbsolute: String? = null,
    @SerializedName("id") val id: Int,
    @SerializedName("category") val category: String? = null,
    @SerializedName("name") val name: String? = null,
)
