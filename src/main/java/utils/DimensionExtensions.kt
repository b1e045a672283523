package utils

import android.content.Context
import androidx.annotation.DimenRes

/** A dimension resource in whole pixels (rounded, at least 1 px when non-zero). */
fun Context.getDimensionPx(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)
