/*
 * Pairs a string key with a boolean value read from JSON.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class PelvirenMetaInfoConstant(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: Boolean
)
