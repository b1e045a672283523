package app.theme

import androidx.compose.runtime.Composable
import app.style.ColorTokens
import app.style.Shapes
import androidx.compose.ui.graphics.Color
import h0.f1_2
import h0.j_2
import h0.k_2

object ThemeProvider {

    /**
     * Colors are passed by position, so reordering these twelve arguments changes which slot each
     * color fills. The palette is built once, when the object first loads.
     */
    val theme: j_2 = k_2.c(
        ThemeColors.fuscous_gray,
        ThemeColors.fuscous_gray,
        Color.c,
        Color.c,
        Color.f,
        Color.f,
        ColorTokens.tekhelet,
        Color.f,
        Color.f,
        Color.c,
        Color.c,
        Color.f
    )

    @Composable
    fun ThemedContent(content: @Composable () -> Unit) {
        f1_2.a(
            theme,
            Typography.typography,
            Shapes.shapes,
            content
        )
    }
}
