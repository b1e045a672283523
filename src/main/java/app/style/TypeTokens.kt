package app.style

import androidx.compose.ui.text.TextStyle

/**
 * Text styles named by role for the parcel screens.
 */
object TypeTokens {
    /** Body text. */
    val body: TextStyle = TextStyles.regular14Lh20

    /** Body text in the error colour. */
    val errorText: TextStyle = TextStyles.regular14Lh20.copy(color = ColorTokens.error)
}
