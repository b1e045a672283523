/*
 * Holds two nullable lists that Gson fills from the currencys_required and currency_data JSON
 * keys.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class ExchangeCenterListing (
    @SerializedName("currencys_required")
    var currencyStatsRequired: ArrayList<String>?,

    @SerializedName("currency_data")
    var currencyData: ArrayList<CurrencyData> ?=null
)
