/*
 * Holds the price breakdown of a food order as deserialized by Gson, mixing numeric totals with
 * amounts kept as strings. payableAmount has no SerializedName, so Gson reads it under its own
 * field name.
 */
package com.app.dravano.v2.models.food

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Food(
    @SerializedName("clean_total_incl_tax")
    var cleanTotalInclTax: Int = 0,
    @SerializedName("delivery_discount")
    var deliveryDiscount: Int = 0,
    @SerializedName("delivery_charges")
    var deliveryCharges: Int = 0,
    @SerializedName("sub_total_incl_tax")
    var subTotalInclTax: String = "",
    @SerializedName("delivery_fee")
    var deliveryFee: String = "",
    @SerializedName("discount")
    var discount: String = "",
    @SerializedName("markup_price_incl_tax")
    val markupPrice: Float = 0F,
    @SerializedName("category_name")
    var categoryName: String = "",
    val payableAmount: Float = 0F
): Serializable
