package app.theme

import androidx.compose.ui.text.TextStyle
import app.style.TextStyles

/**
 * Text styles of a parcel journey row: the date column and the status text.
 */
object TextTones {
    val date: TextStyle = TextStyles.regular12Lh20
    val status: TextStyle = TextStyles.medium14Lh20
}
