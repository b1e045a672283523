package style

import androidx.compose.ui.text.TextStyle
import app.style.ColorTokens
import app.style.TextStyles

/**
 * Text styles in the brand colours.
 */
object BrandTextStyles {
    /** Validation messages under an input, in the error colour. */
    val error: TextStyle = TextStyles.regular12Lh20.copy(color = ColorTokens.error)
}
