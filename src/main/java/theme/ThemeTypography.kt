package theme

import androidx.compose.ui.text.TextStyle
import app.style.TextStyles

/**
 * Text styles of the parcel search and tracking panel.
 */
object ThemeTypography {
    /** Panel titles and the typed tracking number. */
    val title: TextStyle = TextStyles.semiBold16Lh24

    /** Descriptions under a title. */
    val body: TextStyle = TextStyles.regular14Lh20
}
