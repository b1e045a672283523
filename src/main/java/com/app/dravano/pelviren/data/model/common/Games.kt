/*
 * Gson model of one game; every field is nullable and defaults to null, so a JSON object missing
 * keys still deserializes.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * JSON keys url and thumbnail fill gameUrl and image, and price is typed as VipClaimReward, not
 * GamePrice.
 */
data class Games(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("url")
    val gameUrl: String? = null,

    @SerializedName("thumbnail")
    val image: String? = null,

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("price")
    val price: VipClaimReward? = null,
)
