/*
 * Exposes the app's bold 18 style under a theme name.
 */
package theme

import androidx.compose.ui.text.TextStyle
import app.style.TextStyles

object ThemeTextStyles {
    /** Section headers. */
    val header: TextStyle = TextStyles.bold18
}
