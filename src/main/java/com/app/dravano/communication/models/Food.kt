/*
 * Holds basket totals parsed by Gson, mapping snake_case JSON keys to properties; some amounts
 * arrive as integers and others as strings, and the partner_detail_lines array fills the
 * restaurants list.
 */
package com.app.dravano.communication.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and fields absent from
 * the JSON keep these defaults.
 */
data class Food(
    @SerializedName("basket_total")
    var basketTotal: Int = 0,
    @SerializedName("clean_total_incl_tax")
    var cleanTotalInclTax: Int = 0,
    @SerializedName("delivery_discount")
    var deliveryDiscount: Int = 0,
    @SerializedName("sub_total_incl_tax")
    var subTotalInclTax: String = "",
    @SerializedName("total_incl_tax")
    var totalInclTax: String = "",
    @SerializedName("delivery_fee")
    var deliveryFee: String = "",
    @SerializedName("discount")
    var discount: String = "",
    @SerializedName("total_excl_tax")
    var totalExclTax: Int = 0,
    @SerializedName("sales_tax")
    var salesTax: String = "",
    @SerializedName("basket_total_formatted")
    var basketTotalFormatted: String = "",
    @SerializedName("partner_detail_lines")
    var restaurants: ArrayList<BasketItem> = arrayListOf(),
    @SerializedName("category_name")
    var categoryName: String = ""
) : Serializable
