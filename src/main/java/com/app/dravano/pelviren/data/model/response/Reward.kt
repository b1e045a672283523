/*
 * Pairs an amount, which defaults to 0, with its currency_code string.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

data class Reward(@SerializedName("amount") val amount: Int = 0, @SerializedName("currency_code") val currencyCode: String)
