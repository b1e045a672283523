/*
 * Describes one currency by id and name and carries its exchange-center entries; every field is a
 * nullable var.
 */
package com.app.dravano.pelviren.data.model.common

import com.app.dravano.pelviren.data.model.response.ExchangeCenterList
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor.
 */
data class CurrencyData(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("listing")
    var listing: ArrayList<ExchangeCenterList>? = null
)
