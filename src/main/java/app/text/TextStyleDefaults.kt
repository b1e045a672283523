package app.text

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The app's text defaults, laid over a style: no extra font padding above and below the text.
 */
@Suppress("DEPRECATION")
private val appDefaults = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))

/** The style with the app's text defaults applied. */
fun applyTextStyleDefaults(style: TextStyle): TextStyle = style.merge(appDefaults)

/** The style with the app's text defaults applied. */
fun TextStyle.styleOf(): TextStyle = applyTextStyleDefaults(this)

/** The style in semi-bold, with the app's text defaults applied. */
fun TextStyle.emphasized(): TextStyle = applyTextStyleDefaults(copy(fontWeight = FontWeight.SemiBold))
