/*
 * Two border variants: SolidBorder carries a stroke width, a foreground color returned by getColor
 * and a background color. Transparent always reports Color.Transparent, and its protected
 * constructor lets only subclasses create it.
 */
package app.compose.shape

import androidx.compose.ui.graphics.Color

sealed class BorderStyle(private val color: Color) {

    abstract val getColor: Color

    open class Transparent protected constructor() : BorderStyle(Color.Transparent) {
        override val getColor: Color
            get() = Color.Transparent
    }

    class SolidBorder(
        val width: Float = 1f,
        val color: Color = Color(0xFFFFCA00),
        val backgroundColor: Color = Color(0xFF888888)
    ) : BorderStyle(color) {
        override val getColor: Color
            get() = color
    }

    companion object {
        @JvmField
        val DEFAULT: SolidBorder = SolidBorder()
    }

}
