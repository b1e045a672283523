package styles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import app.style.ColorTokens
import app.style.TextStyles

/** Tappable text: the link colour, underlined. */
val linkTextStyle: TextStyle = TextStyles.medium12.copy(
    color = ColorTokens.link,
    textDecoration = TextDecoration.Underline
)
