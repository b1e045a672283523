package app.style

import androidx.compose.runtime.Composable
import app.style.ThemeContent as themeContent

/**
 * The app theme for Compose screens under the names the screens call it by; each one lays the
 * content out in [themeContent] (ComposeHelper.kt).
 */
object ComposeHelper {
    @Composable
    fun ThemeContent(content: @Composable () -> Unit) = themeContent(content)

    @Composable
    fun AppTheme(content: @Composable () -> Unit) = themeContent(content)

    @Composable
    fun content(content: @Composable () -> Unit) = themeContent(content)
}
