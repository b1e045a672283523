/*
 * Holds one subscription payment choice read from JSON through the Gson key names given in each
 * annotation. Its prices are kept as ready-made strings, and the is_allowed flag with its
 * error_msg says whether the choice can be picked.
 */
package com.app.dravano.milkVertical.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Only deliveryDays has no default. When the class is built in Kotlin code, allowed defaults to
 * true and errorMsg to null, so an option without them counts as allowed.
 */
data class SubscriptionPaymentOption(
    @SerializedName("payment_type")
    val paymentTypeId: Int = 0,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("discounted")
    val discounted: String = "",

    @SerializedName("original_price")
    val originalPrice: String = "",

    @SerializedName("unit_price")
    val unitPrice: String = "",

    @SerializedName("unit_discounted_price")
    val unitDiscountedPrice: String = "",

    @SerializedName("delivery_days")
    val deliveryDays: Int,

    @SerializedName("is_allowed")
    val allowed: Boolean = true,

    @SerializedName("error_msg")
    val errorMsg: String? = null
)
