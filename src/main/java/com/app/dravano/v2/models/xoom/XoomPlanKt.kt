/*
 * Converts a plan's color string to an Android color int, falling back to the primary color when
 * the string is blank or fails to parse.
 */
@file:JvmName("XoomPlanKt")

package com.app.dravano.v2.models.xoom

import android.content.Context
import android.graphics.Color
import com.app.dravano.R
import logging.AppLogger
import utils.DimensionUtils

fun XoomPlan.getPlanColor(context: Context): Int {
    // The color lookup is lazy, so it runs only when a fallback is actually needed.
    val fallbackColor = lazy { DimensionUtils.getColorCompat(context, R.color.primary) }

    return try {
        if (color.isNullOrBlank()) {
            fallbackColor.value
        } else {
            Color.parseColor(color)
        }
    } catch (e: Exception) {
        AppLogger.e(e)
        fallbackColor.value
    }
}
