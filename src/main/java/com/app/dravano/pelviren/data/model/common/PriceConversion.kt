/*
 * Carries Gson-parsed min, max, step and price factor for a price conversion; each field stays
 * null when its key is absent.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class PriceConversion(

    @SerializedName("max")
    val max: Int? = null,

    @SerializedName("min")
    val min: Int? = null,

    @SerializedName("step")
    val step: Int? = null,

    @SerializedName("price_factor")
    val priceFactor: Double? = null

)
