/*
 * Carries a basket tip's amount and enabled flag, mapped by Gson from the JSON keys amount and
 * is_enable.
 */
package com.app.dravano.v2.models.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BasketTip(
    @SerializedName("amount")
    val amount: Int = 0,
    @SerializedName("is_enable")
    val isEnabled: Boolean = false
) : Serializable
