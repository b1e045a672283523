/*
 * Holds the details of one order as a plain data holder read from JSON. Each @SerializedName maps
 * a snake_case JSON key onto a Kotlin property, so a property can be renamed without changing the
 * wire format. The class has no behaviour beyond what a data class provides, and it nests
 * OrderReview, PRADetails, ShippingAddress and a list of SurplusCharges.
 */
package com.app.dravano.data.entities

import com.app.dravano.v2.models.reviews.OrderReview
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode, copy and toString cover every constructor property below.
 * Time fields mix types: datePlaced, cancelTime and promiseTime are Long, while deliveryTime and
 * estDeliveryTime are String. Most money fields are nullable Float, so callers must handle null
 * before doing arithmetic.
 */
data class OrderDetail(
    @SerializedName(value = "id")
    val id: Long = 0,
    @SerializedName(value = "number")
    val orderNumber: String = "",
    @SerializedName(value = "order_state_title")
    val orderStateTitle: String = "",
    @SerializedName(value = "has_customer_feedback")
    val hasCustomerFeedback:Boolean? = false,
    @SerializedName(value = "date_placed")
    val datePlaced: Long = 0,
    @SerializedName(value = "delivered_on")
    val deliveryTime: String = "",
    @SerializedName(value = "cancelled_at")
    val cancelTime: Long? = null,
    @SerializedName(value = "est_promised_time")
    val estDeliveryTime: String?= null,
    @SerializedName(value = "promised_time")
    val promiseTime : Long? = null,
    @SerializedName(value = "tip")
    val tip: Float? = 0f,
    @SerializedName(value = "payable_amount")
    val payableAmount: Float? = 0f,
    @SerializedName(value = "sales_tax")
    val salesTax: Float = 0f,
    @SerializedName(value = "delivery_charges")
    val deliveryCharges: Float? = 0f,
    @SerializedName(value="delivery_charges_before_discount")
    val deliveryChargesBeforeDiscount: Float? = 0f,
    @SerializedName(value = "grand_total_incl_tax")
    val grandTotalInclusiveTax: Float = 0f,
    @SerializedName(value = "sub_total_excl_tax")
    val subTotalExclusiveTax: Float = 0f,
    @SerializedName(value = "total_discount")
    val totalDiscount: Float? = 0f,
    @SerializedName(value = "is_self_pickup")
    val isSelfPickup: Boolean = false,
    @SerializedName(value = "order_review")
    val orderReview: OrderReview ?= null,
    @SerializedName(value = "cashback_message")
    val cashbackMessage: String? = null,
    @SerializedName(value = "pra_invoice")
    val praInvoice: PRADetails? = null,
    @SerializedName(value = "shipping_address")
    val shippingAddress: ShippingAddress? = null,
    @SerializedName(value = "charges")
    val surplusCharges: ArrayList<SurplusCharges>? = null
)
