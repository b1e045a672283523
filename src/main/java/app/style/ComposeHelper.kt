package app.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import h0.f1_2
import h0.k_2

/**
 * Built once when the file is first used; every ThemeContent call reuses the same value.
 */
val colors = ColorTokens.run {
    k_2.c(
        surface,
        surface,
        Color.c,
        Color.c,
        Color.f,
        Color.f,
        error,
        Color.f,
        Color.f,
        Color.c,
        Color.c,
        Color.f
    )
}


@Composable
fun ThemeContent(content: @Composable () -> Unit) {
    f1_2.a(
        colors,
        defaultTypography,
        defaultShapes,
        content
    )
}
