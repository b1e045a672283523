/*
 * Gson-mapped, Serializable delivery discount: whether the order qualifies, the amount off,
 * whether it was already used, and any loyalty currency won.
 */
package com.app.dravano.v2.models.order

import com.app.dravano.v2.models.BasketLoyaltyCurrency
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so fields missing from the JSON stay false, 0F or null.
 */
data class DeliveryDiscount(
    @SerializedName("description") val description: String? = null,
    @SerializedName("is_eligible") val isEligible: Boolean = false,
    @SerializedName("discount_amount") val discountAmount: Float = 0F,
    @SerializedName("is_availed") val isAvailed: Boolean = false,
    @SerializedName("winnings") val winnings: List<BasketLoyaltyCurrency>? = null,
    @SerializedName("id") val id: Int? = null
) : Serializable
