package app.textfield

import androidx.compose.ui.text.TextStyle

/**
 * Text style of the typed text in a text field, from the style the field's label row uses.
 */
fun fieldTextStyle(style: TextStyle): TextStyle = style
