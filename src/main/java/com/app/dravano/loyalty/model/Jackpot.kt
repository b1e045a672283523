/*
 * Gson model for a jackpot, holding the amount, display text, currency code and currency value,
 * all as strings.
 */
package com.app.dravano.loyalty.model

import com.google.gson.annotations.SerializedName

data class Jackpot(
    @SerializedName("jackpot_amount")
    val jackpotAmount: String,
    @SerializedName("jackpot_string")
    val jackpotInfo: String,
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("currency_value")
    val currencyValue: String
)
