package com.app.dravano.v2.models.brands

import com.google.gson.annotations.SerializedName

/**
 * A brand of a store, as the top-brands call and a product's "brand" give it: id, name and logo
 * image URL (null when the brand has none).
 */
data class BrandInfo(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    val brandLogo: String? = null
)
