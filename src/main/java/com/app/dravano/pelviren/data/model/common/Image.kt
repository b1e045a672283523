package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * One entry of the meta info's image map: the image URL ([value]) for a currency code or
 * collectable title ([key]).
 */
data class Image(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
)
