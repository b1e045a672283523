package texttheme

import androidx.compose.ui.text.TextStyle
import app.style.TextStyles

/**
 * Text styles of the full-screen states (errors, empty results).
 */
object AppTextStyles {
    /** The state's title. */
    val heading: TextStyle = TextStyles.bold18
}
