package app.colors

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The colour of a colour resource, resolved against this context's theme.
 */
@ColorInt
fun Context.getThemeColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
