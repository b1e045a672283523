/*
 * Holds an invoice summary parsed from JSON by Gson: order counts, total quantity as text, total
 * price and the order list, made Parcelable for passing between screens.
 */
package com.app.dravano.milkVertical.data.model.remote.invoice.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * paymentType defaults to 1 only when built in Kotlin, since Gson skips Kotlin default arguments
 * and may leave it as 0.
 */
@Parcelize
data class InvoiceInfo(
    @SerializedName("total_orders")
    val totalOrders: Int,
    @SerializedName("not_delivered_orders")
    val notDeliveredOrders: Int,
    @SerializedName("delivered_orders")
    val deliveredOrders: Int,
    @SerializedName("total_qty")
    val totalQuantityText: String,
    @SerializedName("total_price")
    val totalPrice: Float,
    @SerializedName("orders")
    val orders: List<DairyInvoiceOrder>,
    @SerializedName("payment_type")
    val paymentType : Int = 1,
) : Parcelable
