package app.text

import androidx.compose.ui.text.TextStyle

/**
 * The style as the Compose Text of the payment rows uses it. The callers apply it to styles that
 * are complete already (size, weight, font, colour), so it hands the style on unchanged.
 */
fun TextStyle.styled(): TextStyle = this
