/*
 * Holds a ration bundle parsed by Gson, with its items read from "ingredients", and adds derived
 * pricing plus two unmapped quantity fields that callers set through updateQuantity.
 */
package com.app.dravano.v2.models.ramadan.response

import com.app.dravano.v2.models.commonProduct.ProductBundleItem
import com.google.gson.annotations.SerializedName

data class RationBundle(
    @SerializedName("attribute_values")
    val attributeValues: String? = null,
    @SerializedName("discounted_price")
    val discountedPrice: Float? = 0.0f,
    @SerializedName("id")
    val id: Int,
    @SerializedName("images")
    val image: ArrayList<String> = arrayListOf(),
    @SerializedName("in_stock")
    val inStock: Boolean,
    @SerializedName("ingredients")
    val bundleItems: List<ProductBundleItem>? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Float? = 0.0f, // old price before discount
    @SerializedName("stock_record_id")
    val stockRecordId: Int,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("x_deal")
    val xDeal: Boolean,
    @SerializedName("description")
    val description: String? = null,
    var maxQuantity: Int = 0,
    var orderQuantity: Int = 0
) {
    /**
     * True only for a non-null, non-zero discount that differs from price: price 500 with discount
     * 450 gives true, while equal values give false.
     */
    val hasDiscount get() = discountedPrice != null && discountedPrice != 0.0F && discountedPrice != price
    val priceToShow: Float? get() = if (hasDiscount) discountedPrice else price
    fun updateQuantity(orderQuantity: Int) {
        this.orderQuantity = orderQuantity
        // This method fills maxQuantity only while it is still 0, taking the first positive
        // quantity, so updating with 3 then 5 leaves it at 3.
        if (maxQuantity == 0 && orderQuantity > 0) maxQuantity = orderQuantity
    }
    fun getQuantity(): Int {
        return orderQuantity
    }
    /**
     * Built from id, so id 12 gives "/oscarapi/products/12/".
     */
    val productUrl: String
        get() = "/oscarapi/products/$id/"
}
