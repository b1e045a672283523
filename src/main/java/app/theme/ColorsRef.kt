/*
 * Exposes the brand colour from ColorTokens to the theme package.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import app.style.ColorTokens

object ColorsRef {
    /** The brand colour. */
    val primary: Color = ColorTokens.primary
}
