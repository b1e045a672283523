/*
 * Gson-mapped basket reference holding only the basket_id value as a Long.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class BasketMission(
    @SerializedName("basket_id")
    val basketID: Long
)
