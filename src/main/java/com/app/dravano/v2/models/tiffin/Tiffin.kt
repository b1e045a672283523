/*
 * Gson-mapped plan offer grouping daily, weekly and byop products with their optional start times.
 */
package com.app.dravano.v2.models.tiffin

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

/**
 * Only the two start times are nullable and default to 0; all three plan products must be
 * supplied.
 */
data class Tiffin(
  @SerializedName("byop") val byop: PlanProduct,
  @SerializedName("weekly") val weekly: WeeklyPlanProduct,
  @SerializedName("daily_start_time") val dailyStartTime: Long? = 0,
  @SerializedName("weekly_start_time") val weeklyStartTime: Long? = 0,
  @SerializedName("daily") val daily: PlanProduct
): BaseObservable()
