/*
 * Describes one line of an order, as Gson maps it from JSON, with a default for every field left
 * out.
 */
package com.app.dravano.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Both line prices stay as unparsed strings. When a key is absent, instructions defaults to an
 * empty string, while image and size default to null.
 */
data class OrderLine(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("img")
    val image: String? = null,
    @SerializedName("line_price_excl_tax")
    val linePriceExclusiveTax: String = "",
    @SerializedName("line_price_after_discounts_excl_tax")
    val lineDiscountPriceExclusiveTax: String = "",
    @SerializedName("instructions")
    val instructions: String? = "",
    @SerializedName("attributes")
    val attributes:List<String> = emptyList(),
    @SerializedName("size")
    val size:String?= null,
)
