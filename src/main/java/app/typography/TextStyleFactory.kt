package app.typography

import androidx.compose.ui.text.TextStyle

object TextStyleFactory {

    /** The style to draw text with; the given tone is used as it is. */
    @JvmStatic
    fun create(tone: TextStyle): TextStyle = tone
}
