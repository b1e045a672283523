/*
 * Holds tiffin plans, a separate Saturday plan, the plan type and the delivery time, with Gson
 * mapping snake_case JSON keys to fields.
 */
package com.app.dravano.v2.models.tiffin

import com.google.gson.annotations.SerializedName

data class WeeklyPlanProduct(
    @SerializedName("delivery_time")
    val deliveryTime: Long? = 0,
    @SerializedName("saturday_plan")
    val saturdayPlan: TiffinProduct,
    @SerializedName("plans")
    val plans: List<TiffinProduct>,
    @SerializedName("plan_type")
    val planType: String,
)
