/*
 * Holds one charity parsed by Gson, with each field bound to its snake_case JSON key and nullable
 * with a null default, so an absent key leaves that field null instead of failing.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class Charities(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("cover")
    val cover: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("total_charities")
    val totalCharities: Int? = null,
    @SerializedName("you_donated")
    val youDonated: Int? = null,
    @SerializedName("price_conversion")
    val priceConversion: PriceConversion? = null
)
