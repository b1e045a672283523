/*
 * Holds a product's price data parsed by Gson, mapping snake_case JSON keys onto Kotlin fields.
 */
package com.app.dravano.gift.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only currency has a default value.
 */
data class Prices(
    val currency: String = "",
    @SerializedName("discounted_price")
    val discountedPrice: Float,
    @SerializedName("full_price")
    val fullPrice: Float,
    @SerializedName("has_discount")
    val hasDiscount: Boolean,
    @SerializedName("percentage_off")
    val percentageOff: Int,
    @SerializedName("stock_id")
    val stockId: Int
)
