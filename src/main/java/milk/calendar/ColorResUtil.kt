package milk.calendar

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Sets [textView]'s text colour from the colour resource [colorRes], resolved with [root]'s
 * context (and so its theme).
 */
object ColorResUtil {
    @JvmStatic
    fun setTextColor(root: View, @ColorRes colorRes: Int, textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(root.context, colorRes))
    }
}

/**
 * The same, as the day cells of the delivery calendar call it.
 */
fun applyTextColor(root: View, @ColorRes colorRes: Int, textView: TextView) =
    ColorResUtil.setTextColor(root, colorRes, textView)
