/*
 * Holds a tiffin plan: its weekly DayProducts, a plan type string and a minimum order quantity.
 */
package com.app.dravano.v2.models.tiffin

import com.google.gson.annotations.SerializedName

data class PlanProduct(
    @SerializedName("plans") val plans : DayProducts,
    @SerializedName("plan_type") val planType : String,
    @SerializedName("min_quantity") val minQuantity : Int
)
