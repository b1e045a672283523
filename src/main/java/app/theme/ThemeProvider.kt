/*
 * Builds one light Material color palette and wraps composable content in a MaterialTheme that
 * uses it with the app's typography and shapes.
 */
package app.theme

import androidx.compose.runtime.Composable
import app.style.ColorTokens
import app.style.Shapes
import androidx.compose.ui.graphics.Color
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Colors
import androidx.compose.material.lightColors

object ThemeProvider {

    /**
     * The arguments follow the order of lightColors: gray primary and primary variant, black
     * secondary and variant, white background and surface, tekhelet error, then white on primary
     * and secondary, black on background and surface, and white on error.
     */
    val theme: Colors = lightColors(
        ThemeColors.fuscous_gray,
        ThemeColors.fuscous_gray,
        Color.Black,
        Color.Black,
        Color.White,
        Color.White,
        ColorTokens.tekhelet,
        Color.White,
        Color.White,
        Color.Black,
        Color.Black,
        Color.White
    )

    @Composable
    fun ThemedContent(content: @Composable () -> Unit) {
        MaterialTheme(
            theme,
            Typography.typography,
            Shapes.shapes,
            content
        )
    }
}
