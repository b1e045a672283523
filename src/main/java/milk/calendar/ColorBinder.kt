package milk.calendar

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colours a text view with a colour resource resolved from [root]'s context. */
object ColorBinder {

    @JvmStatic
    fun applyColor(root: View, @ColorRes colorRes: Int, textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(root.context, colorRes))
    }
}
