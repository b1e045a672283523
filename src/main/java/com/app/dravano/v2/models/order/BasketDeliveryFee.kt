/*
 * Gson-mapped basket delivery fee and discount as whole numbers, with a flag marking the fee as
 * TBC.
 */
package com.app.dravano.v2.models.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BasketDeliveryFee(
    @SerializedName("TBC") val isTBC: Boolean = false,
    @SerializedName("delivery_discount") val discount: Int = 0,
    @SerializedName("basket_delivery_fee") val fee: Int = 0,
) : Serializable
