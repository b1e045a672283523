package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Text styles of the Compose buttons.
 */
object ButtonTextStyles {
    /** Label of an outlined (border only) button; the colour comes from the surrounding content. */
    val outlined = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center
    )
}
