/*
 * Gson-mapped stock price entry; its loyalty currency list yields one chosen currency and that
 * currency's multiplier.
 */
package com.app.dravano.v2.models.commonProduct

import com.app.dravano.v2.models.ProductLoyaltyCurrency
import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("stock_id")
    val stockId: Long? = 0,
    @SerializedName("discounted_price")
    val discountedPrice: Float? = 0f,
    @SerializedName("price_excl_tax")
    val priceExclTax: Float? = 0f,
    @SerializedName("has_discount")
    val hasDiscount: Boolean? = false,
    @SerializedName("in_stock")
    val inStock: Boolean? = false,
    @SerializedName("stock_winnings")
    val currencyList: ArrayList<ProductLoyaltyCurrency>? = null
) {
    /**
     * Takes the first entry whose type is neither "paw_points" nor "spots"; null when the list is
     * null or empty, or holds only those types.
     */
    val currency: ProductLoyaltyCurrency?
        get() = currencyList?.firstOrNull {
            it.currencyType != "paw_points" && it.currencyType != "spots"
        }

    /**
     * Returns the chosen currency's multiplex as a Long, or 0 when no currency was found.
     */
    fun currencyFactor(): Long {
        return currency?.multiplex?.toLong() ?: 0L
    }
}
