/*
 * Gson maps one option from JSON, with its code, id, name, integer price, price currency and
 * ref_item link.
 */
package com.app.dravano.gift.data.model

import com.google.gson.annotations.SerializedName

data class Option(
    val code: String,
    val id: Int,
    val name: String,
    val price: Int,
    @SerializedName("price_currency")
    val priceCurrency: String,
    @SerializedName("ref_item")
    val refItem: Int,
    @SerializedName("selected")
    var selected: Boolean
)
