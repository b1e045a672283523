/*
 * Groups a tiffin plan's per-day product choices from Monday to Saturday. Each JSON key is the
 * capitalised weekday name, and there is no Sunday field.
 */
package com.app.dravano.v2.models.tiffin

import com.google.gson.annotations.SerializedName

data class DayProducts(
    @SerializedName("Monday") val monday: DaySingleProduct,
    @SerializedName("Tuesday") val tuesday: DaySingleProduct,
    @SerializedName("Wednesday") val wednesday: DaySingleProduct,
    @SerializedName("Thursday") val thursday: DaySingleProduct,
    @SerializedName("Friday") val friday: DaySingleProduct,
    @SerializedName("Saturday") val saturday: DaySingleProduct
)
