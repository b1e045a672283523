package app.text.render

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Text on a gradient button: [style] in white, readable on the gradient fill.
 */
fun forGradientButton(style: TextStyle): TextStyle = style.copy(color = Color.White)
