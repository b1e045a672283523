/*
 * Holds an optional currency code, description and title read by Gson from JSON, each null when
 * absent.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class EmptyTransactions(
    @SerializedName("currency_code")
    val currencyCode: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("title")
    val title: String? = null
)
