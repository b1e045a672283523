/*
 * Carries a product's stock record pricing and is parcelable, so it can be passed between Android
 * components. It also picks the single amount to display.
 */
package com.app.dravano.milkVertical.data.model.remote.common

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(
    @SerializedName("stock_id")
    val stockRecordId: Int = 0,

    @SerializedName("price_excl_tax")
    val priceExclTax: Float = 0f,

    @SerializedName("price_incl_tax")
    val priceInclTax: Float = 0f,

    @SerializedName("currency")
    val currency: Boolean = false,

    @SerializedName("discounted_price")
    val discountedPrice: Float = 0f,

    @SerializedName("has_discount")
    val hasDiscount: Boolean = false,

    @SerializedName("percentage_off")
    val percentageOff: Int = 0,

    @SerializedName("in_Stock")
    val inStock: Boolean = false
) : Parcelable {

    /**
     * Reads discountedPrice only when hasDiscount is true. For example, with priceInclTax 50 and
     * discountedPrice 45 it shows 45 with a discount and 50 without. It never uses priceExclTax or
     * percentageOff.
     */
    val priceToShow: Float get() = if (hasDiscount) discountedPrice else priceInclTax
}
