/*
 * Supplies the app's Material theme: a light palette built from the color tokens, plus the app
 * typography and shapes, wrapped around composable content.
 */
package app.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors

val colors = ColorTokens.run {
    // The arguments are positional: the surface token fills primary and primaryVariant, and the
    // error token fills error.
    lightColors(
        surface,
        surface,
        Color.Black,
        Color.Black,
        Color.White,
        Color.White,
        error,
        Color.White,
        Color.White,
        Color.Black,
        Color.Black,
        Color.White
    )
}


@Composable
fun ThemeContent(content: @Composable () -> Unit) {
    MaterialTheme(
        colors,
        app.theme.Typography.typography,
        Shapes.shapes,
        content
    )
}
