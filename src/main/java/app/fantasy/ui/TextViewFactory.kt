/*
 * Builds the Android TextView that Compose hosts through AndroidView; being a (Context) ->
 * TextView, the object is passed directly as the factory. Each call makes a new view with the
 * app's colour and font.
 */
package app.fantasy.ui

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.app.dravano.R

object TextViewFactory : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        val textView = TextView(context)
        val textColor: Int = ContextCompat.getColor(context, R.color.charcoal)
        val typeFace =
            ResourcesCompat.getFont(context, R.font.worksans_regular)

        textView.setTextColor(textColor)
        textView.typeface = typeFace
        // Sized in sp so it follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        textView.maxLines = 4

        // Set ellipsize behavior when text exceeds four lines
        textView.ellipsize = TextUtils.TruncateAt.END
        return textView
    }
}
