package theme

import androidx.compose.ui.graphics.Color
import app.style.ColorTokens

/** Outline of an outlined button. */
val ButtonBorderColor: Color = ColorTokens.buttonBorder

/** Background behind a screen's content. */
val ScreenBackground: Color = ColorTokens.screenBackground
