/*
 * Price with a non-null integer amount and an optional currency code.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class GamePrice(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("currency_code")
    val currencyCode: String? = null
)
