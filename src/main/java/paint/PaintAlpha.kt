package paint

import android.text.TextPaint
import kotlin.math.roundToInt

/**
 * Sets the paint's alpha from a 0..1 fraction (values outside are clamped); NaN leaves it as it
 * is.
 */
fun TextPaint.applyAlpha(alpha: Float) {
    if (!alpha.isNaN()) {
        this.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
