/*
 * Loyalty currency read from JSON (amount, multiplier, currency code) that renders its amount as a
 * points string.
 */
package com.app.dravano.v2.models

import app.binding.view.FormatUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BasketLoyaltyCurrency(
    @SerializedName("amount")
    override val amount: Long = 0L,

    @SerializedName("multiplier")
    override val multiplex: Long = 0L,

    @SerializedName("currency_code")
    override val currencyType: String? = null
) : LoyaltyCurrency, Serializable {
    /**
     * Result comes from FormatUtils.formatPoints applied to amount alone; multiplier and currency
     * code play no part.
     */
    override fun getPoints(isFormatted: Boolean): String {
        return FormatUtils.instance.formatPoints(amount, true)
    }
}
