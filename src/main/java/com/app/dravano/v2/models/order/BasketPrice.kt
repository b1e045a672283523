/*
 * Holds a basket's price breakdown read from JSON, with each property bound to its snake_case key
 * through Gson's SerializedName.
 */
package com.app.dravano.v2.models.order

import com.app.dravano.v2.models.BasketLoyaltyCurrency
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The totals, tax and discounts are whole numbers (Int), while the fees, subtotals and payable
 * amount are Float, so mixing them in arithmetic needs conversion. The message, winnings, charges
 * and tip are nullable and default to null. Java serialization also needs the list elements and
 * the tip to be Serializable.
 */
data class BasketPrice(
        @SerializedName("basket_total_incl_tax")
        val total: Int = 0,
        @SerializedName("basket_sales_tax")
        val salesTax: Int = 0,
        @SerializedName("pos_service_fee")
        val posFee: Float = 0.0f,
        @SerializedName("total_discount")
        val totalDiscount: Int = 0,
        @SerializedName("basket_discount")
        val basketDiscount: Int = 0,
        @SerializedName("service_fee")
        val serviceFee: Float = 0f,
        @SerializedName("basket_sub_total_excl_tax")
        val subTotalExclTax: Float = 0f,
        @SerializedName("basket_sub_total_incl_tax")
        val subTotalIncTax: Float = 0f,
        @SerializedName("amount_payable")
        val payableAmount: Float = 0f,
        @SerializedName("cashback_message")
        val cashbackMessage: String? = null,
        @SerializedName("total_stock_winnings")
        val basketWinnings: ArrayList<BasketLoyaltyCurrency>? = null,
        @SerializedName("charges")
        val charges: ArrayList<AdditionalCharge>? = null,
        @SerializedName("tip")
        val tip: BasketTip? = null
) : Serializable
