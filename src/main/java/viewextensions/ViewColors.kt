package viewextensions

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The colour of the resource [colorRes], resolved with this view's context.
 */
@ColorInt
fun View.colorFromResource(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
