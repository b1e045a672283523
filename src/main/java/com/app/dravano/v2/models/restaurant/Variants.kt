/*
 * Gson-mapped model of one named, priced option with an id and a deal flag; selected is its only
 * mutable field.
 */
package com.app.dravano.v2.models.restaurant

import com.google.gson.annotations.SerializedName

data class Variants(
    @SerializedName("price")
    val price: Float = 0.0f,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("x_deal")
    val xoomDeal: Boolean? = false,

    var selected: Boolean = false
)
