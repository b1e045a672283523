package graphics

import androidx.compose.ui.text.TextStyle
import app.text.applyTextStyleDefaults

object IconPainter {
    /** The style of the value drawn over a card icon, with the app's text defaults applied. */
    @JvmStatic
    fun adjust(style: TextStyle): TextStyle = applyTextStyleDefaults(style)
}
