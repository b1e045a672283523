/*
 * Holds one day's tiffin options: a required flag, its products, and a delivery time that defaults
 * to 0L.
 */
package com.app.dravano.v2.models.tiffin

import com.google.gson.annotations.SerializedName

data class DaySingleProduct(
    @SerializedName("required") val required: Boolean,
    @SerializedName("products") val products : List<TiffinProduct>,
    @SerializedName("delivery_time") val deliveryTime : Long? = 0L
)
