package app.extensions

import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Shows the drawable [drawableResId] at the end of the text, keeping the other compound drawables.
 */
fun TextView.drawableEnd(@DrawableRes drawableResId: Int) {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], androidx.core.content.ContextCompat.getDrawable(context, drawableResId), drawables[3])
}
