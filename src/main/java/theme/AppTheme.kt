/*
 * Builds a light Material color palette from the app's colors and wraps composable content in
 * MaterialTheme with it and the app's typography and shapes.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import app.style.Shapes as AppShapes
import app.style.ColorTokens
import app.theme.ThemeColors

/**
 * Arguments follow lightColors' positional order. Primary and primaryVariant both use the theme
 * primary, secondary colors are black, and error uses the token color.
 */
val theme = lightColors(
    ThemeColors.primary,
    ThemeColors.primary,
    Color.Black,
    Color.Black,
    Color.White,
    Color.White,
    ColorTokens.error,
    Color.White,
    Color.White,
    Color.Black,
    Color.Black,
    Color.White
)

/**
 * Passes the shared theme, typography and shapes with content to MaterialTheme.
 */
@Composable
fun ThemedContent(
    content: @Composable () -> Unit
) = MaterialTheme(
    theme,
    app.theme.Typography.typography,
    AppShapes.shapes,
    content
)
