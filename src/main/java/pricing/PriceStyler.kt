package pricing

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Styles a price text: a price without discount is shown in the colour [colorRes], resolved with
 * [root]'s context.
 */
object PriceStyler {
    @JvmStatic
    fun applyStyle(root: View, @ColorRes colorRes: Int, price: TextView) {
        price.setTextColor(ContextCompat.getColor(root.context, colorRes))
    }
}
