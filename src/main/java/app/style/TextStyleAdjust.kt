package app.style

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

/**
 * The style without the platform's extra font padding above and below the text, applied to a
 * style before it is handed to Text.
 */
fun TextStyle.withoutFontPadding(): TextStyle =
    copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
