package textstyle

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/**
 * Applies a text appearance style to the view.
 */
fun TextView.applyTextStyle(@StyleRes style: Int) {
    TextViewCompat.setTextAppearance(this, style)
}
