/*
 * Gson-parsed timer payload whose fields are all nullable and default to null.
 */
package com.app.dravano.pelviren.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from these constructor properties.
 */
@Parcelize
data class CheetahTimerResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val description: String? = null,
    @SerializedName("expiry") val expiry: Long? = null,
    @SerializedName("campaign")val campaignId: Long? = null
): Parcelable
