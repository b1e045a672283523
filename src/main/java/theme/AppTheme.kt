package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import h0.f1_2
import h0.k_2
import style.AppShapes
import app.style.ColorTokens

/**
 * Built once at file level, so every ThemedContent call shares this instance.
 */
val theme = k_2.c(
    ThemeColors.primary,
    ThemeColors.primary,
    Color.c,
    Color.c,
    Color.f,
    Color.f,
    ColorTokens.error,
    Color.f,
    Color.f,
    Color.c,
    Color.c,
    Color.f
)

/**
 * Passes the shared theme, typography and shapes with content to f1_2.a.
 */
@Composable
fun ThemedContent(
    content: @Composable () -> Unit
) = f1_2.a(
    theme,
    ThemeTypography.typography,
    AppShapes.shapes,
    content
)
