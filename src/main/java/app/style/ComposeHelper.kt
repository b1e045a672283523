package app.style

import androidx.compose.runtime.Composable
import c1.s_2
import h0.f1_2
import h0.k_2

/**
 * Built once when the file is first used; every ThemeContent call reuses the same value.
 */
val colors = ColorTokens.run {
    k_2.c(
        surface,
        surface,
        s_2.c,
        s_2.c,
        s_2.f,
        s_2.f,
        error,
        s_2.f,
        s_2.f,
        s_2.c,
        s_2.c,
        s_2.f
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
